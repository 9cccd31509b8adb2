/*
 * Checks that the TCP reader parses an HTTP header up to its blank CRLF line and leaves the body
 * unread.
 */
package com.soltato.jcaos.protocol

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream

class TCPTest {

    @Test(timeout = 5000)
    fun crLfHeaderStopsAtBlankLineAndLeavesBody() {
        val tcp = TCP()
        tcp.inputStream = BufferedInputStream(
            ByteArrayInputStream("HTTP/1.0 200 OK\r\nContent-Length: 5\r\n\r\nhello".toByteArray())
        )
        // The header parse must stop right after the empty line, so that recv(5) then returns
        // exactly the five body bytes.
        assertEquals(5, tcp.getContentLen())
        assertEquals("hello", String(tcp.recv(5)))
    }
}
