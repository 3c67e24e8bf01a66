/*
 * Shows the start layout and, if it contains a start button, attaches a
 * StartToSelectionClickListener built with this activity; no navigation or ad logic runs in this
 * class itself.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import app.ads.callbacks.StartToSelectionClickListener

class StartScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_screen)
        val startButton: View? = findViewById(R.id.start)
        startButton?.setOnClickListener(StartToSelectionClickListener(this@StartScreenActivity))
    }
}
