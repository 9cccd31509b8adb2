/*
 * Shows a debug screen with three labelled switches, built in Compose. Each switch reads its
 * checked state from the injected DebugTool when it is composed. Toggling a switch passes the new
 * value to the matching DebugTool setter. The three flags are log printing, the test server and
 * root. The activity keeps no state of its own, so every value shown comes from DebugTool and
 * every change goes back to it.
 */
package net.ib.android.smcard.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import common.BaseActivity
import common.DebugTool
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugActivity : BaseActivity() {

    @Inject
    lateinit var debugTool: DebugTool

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects debugTool during super.onCreate, so this call has to come before setContent
        // reads debugTool; reading it earlier would throw UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        setContent {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "Log Print")
                    // The checked value is read from debugTool at composition, and onCheckedChange
                    // passes the new boolean straight to setPrintLog.
                    Switch(
                        checked = debugTool.isPrintLog(),
                        onCheckedChange = {
                            debugTool.setPrintLog(it)
                        }
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "Cross Platform Test")
                    Switch(
                        checked = debugTool.isTestServer(),
                        onCheckedChange = {
                            debugTool.setTestServer(it)
                        }
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "Root")
                    Switch(
                        checked = debugTool.isRoot(),
                        onCheckedChange = {
                            debugTool.setRoot(it)
                        }
                    )
                }
            }
        }
    }

    companion object

}
