package com.melvivio.nfilter

import javax.xml.parsers.SAXParserFactory
import org.junit.Assert.assertEquals
import org.junit.Test

// Reading the public key file: the key is the text of the publickey element only, not the parser's whole buffer.
class XmlParseHandlerTest {

    @Test
    fun keyIsTextOfPublicKeyElementOnly() {
        val handler = XmlParseHandler()
        val factory = SAXParserFactory.newInstance()
        factory.isNamespaceAware = true

        factory.newSAXParser().parse("<nfilter><publickey>QUJD</publickey></nfilter>".byteInputStream(), handler)

        assertEquals("QUJD", handler.text)
    }
}
