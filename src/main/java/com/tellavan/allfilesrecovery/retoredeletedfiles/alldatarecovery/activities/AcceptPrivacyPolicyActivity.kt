/*
 * Shows the privacy-policy layout with a dialog over it that back presses and outside touches
 * can't dismiss. The checkbox's change listener gets the OK button, and the OK button's listener
 * gets the checkbox, this activity and the dialog. The dialog is a local that is handed only to
 * that listener, so any dismissal or navigation away from this screen happens there.
 */
package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.callbacks.AcceptPolicyListener
import app.ads.callbacks.TextColorToggleListener
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R

class AcceptPrivacyPolicyActivity : AppCompatActivity() {
    companion object{
        const val defaultValue = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accept_privacy_policy)

        // Non-cancelable dialog: the OK button reacts to the checkbox state
        val accept_Dialog = Dialog(this)
        accept_Dialog.setContentView(R.layout.accept_dialog)
        // ColorDrawable(0) is fully transparent, so only the dialog layout's own background shows
        // around its content.
        accept_Dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        accept_Dialog.setCancelable(false)
        val okButton: TextView = accept_Dialog.findViewById(R.id.ok)
        val txtMessage: TextView = accept_Dialog.findViewById(R.id.txtMessage)
        // Without LinkMovementMethod, links in the message text would display but not respond to
        // taps.
        txtMessage.movementMethod = LinkMovementMethod.getInstance()
        val checkBox: CheckBox = accept_Dialog.findViewById(R.id.checkbox)
        checkBox.setOnCheckedChangeListener(TextColorToggleListener(okButton))
        okButton.setOnClickListener(AcceptPolicyListener(checkBox, this, accept_Dialog))
        accept_Dialog.show()
    }
}
