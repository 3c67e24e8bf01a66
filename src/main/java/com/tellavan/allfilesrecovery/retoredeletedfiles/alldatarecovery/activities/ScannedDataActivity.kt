package com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.callbacks.DismissDialogClickListener
import app.ads.callbacks.ScannedDataAdListener
import app.ads.callbacks.ScannedDataBackButtonListener
import app.ads.callbacks.ScannedDataCloseListener
import app.ads.callbacks.ScannedDataCountdownTimer
import app.ads.callbacks.ScannedDataExitListener
import app.ads.callbacks.ScannedDataNativeAdPopulator
import app.ads.callbacks.ScannedDataRefreshClickListener
import app.ads.callbacks.ScannedDataRewardedLoadCallback
import app.ads.callbacks.SharedInstanceHolder
import app.event.ScanFinishedEvent
import app.files.adapter.ScannedFilesAdapter
import app.recovery.util.CoroutineTask
import app.recovery.util.FileTypeFilters
import app.recovery.util.StorageScanTask
import com.tellavan.allfilesrecovery.retoredeletedfiles.alldatarecovery.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

/**
 * Lists the files the running StorageScanTask finds, copies the ticked ones into the recovery
 * folder, and on back shows a loaded native ad with a countdown before the screen can be left.
 */
class ScannedDataActivity : AppCompatActivity() {
    /**
     * The loaded rewarded ad, shown when the recover button is tapped.
     */
    var interstitialAd: RewardedAd? = null
    var rewardVideoBtn: View? = null
    var textView: View? = null
    var loadingDialog: Dialog? = null
    /**
     * Read by onBackPressed. While this is true and canHandleBack is false, back shows the ad
     * panel instead of leaving.
     */
    var nativeAdReady = false
    var canHandleBack = false
    var nativeFrame: FrameLayout? = null
    var nativeTimer: TextView? = null
    var nativeTextBg: View? = null
    var nativeCloseBtn: View? = null
    var nativeCloseIcon: View? = null
    lateinit var noFilesLayout: View
    lateinit var upperLayout: View
    private lateinit var recyclerView: RecyclerView
    /**
     * An ArrayList, so a path ticked twice is held twice. remove drops only the first equal entry.
     */
    val selectedPaths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanned_data)
        upperLayout = findViewById(R.id.upperLayout)
        noFilesLayout = findViewById(R.id.noFilesLayout)
        recyclerView = findViewById(R.id.recyclerView)
        textView = findViewById(R.id.textView)
        rewardVideoBtn = findViewById(R.id.rewardVideoBtn)
        nativeTimer = findViewById(R.id.nativeTimer)
        nativeTextBg = findViewById(R.id.nativeTextBg)
        nativeCloseBtn = findViewById(R.id.nativeCloseBtn)
        nativeCloseIcon = findViewById(R.id.nativeCloseIcon)

        findViewById<View>(R.id.backButton).setOnClickListener(ScannedDataBackButtonListener(this))
        findViewById<View>(R.id.refresh).setOnClickListener(ScannedDataRefreshClickListener(this))
        nativeCloseBtn!!.setOnClickListener(ScannedDataExitListener(this))
        nativeCloseIcon!!.setOnClickListener(ScannedDataCloseListener(this))
        rewardVideoBtn!!.setOnClickListener { recoverFiles() }

        // The scan was started by the previous screen; its end arrives as a ScanFinishedEvent.
        EventBus.getDefault().register(this)

        // The native ad starts loading as the screen opens, so it may be ready by the time back is
        // pressed.
        AdLoader.Builder(this, getString(R.string.native_big))
            .forNativeAd(ScannedDataNativeAdPopulator(this))
            .withAdListener(ScannedDataAdListener(this))
            .build()
            .loadAd(AdRequest.Builder().build())
        LoadRewardedAdTask().execute()
    }

    /**
     * EventBus delivers on the posting thread by default. This handler changes views, so the event
     * has to be posted from the main thread.
     */
    @Subscribe
    fun onScanFinished(event: ScanFinishedEvent) {
        upperLayout.visibility = View.GONE
        // An empty result shows the empty layout but still sets an adapter, with an empty list.
        if (StorageScanTask.matchedPaths.isEmpty()) {
            noFilesLayout.visibility = View.VISIBLE
        }
        // mapTo builds a new list, so clearing matchedPaths later does not empty the adapter's
        // list.
        recyclerView.adapter = ScannedFilesAdapter(StorageScanTask.matchedPaths.mapTo(ArrayList()) { File(it) }, this)
    }

    fun updateList(path: String, position: String) {
        selectedPaths.add(path)
    }

    /**
     * Removes one occurrence, so each untick undoes one tick of the same path.
     */
    fun removeFile(path: String, position: String) {
        selectedPaths.remove(path)
    }

    /**
     * Shows the rewarded ad if one is loaded and copies every ticked file into the recovery
     * folder, creating it when needed.
     */
    private fun recoverFiles() {
        if (selectedPaths.isEmpty()) {
            Toast.makeText(this, "Select the files to recover first", Toast.LENGTH_SHORT).show()
            return
        }
        // With no ad loaded, nothing is shown here. The copying below runs straight away either
        // way and does not wait for a reward.
        interstitialAd?.show(this, SharedInstanceHolder.INSTANCE)
        val recoveryDir = File(FileTypeFilters.recoveryDir)
        // mkdirs also creates missing parent folders. A folder that already exists is left as it
        // is.
        recoveryDir.mkdirs()
        for (path in selectedPaths) {
            // Overwrite is on, so two ticked files with the same name leave only the last one
            // copied. A copy that throws stops the rest of the loop, and the dialog is not shown.
            File(path).copyTo(File(recoveryDir, File(path).name), true)
        }
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_recovered)
        // The count is of ticked paths, so 3 ticked files show "3 file(s) recovered".
        dialog.findViewById<TextView>(R.id.txtRecovered).text = "${selectedPaths.size} file(s) recovered"
        dialog.findViewById<View>(R.id.btnClose).setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()
    }

    override fun onBackPressed() {
        // A ready native ad is shown first; back leaves only once its countdown has finished.
        if (nativeAdReady && !canHandleBack) {
            val adPanel = findViewById<View>(R.id.nativeAdLayout)
            // A second back while the panel is visible does nothing, so the countdown is not
            // started again.
            if (adPanel.visibility != View.VISIBLE) {
                adPanel.visibility = View.VISIBLE
                ScannedDataCountdownTimer(this).start()
            }
            return
        }
        // The scan results are static, so they are cleared before the next scan fills them.
        StorageScanTask.matchedPaths.clear()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // This matches the register call in onCreate. Without it, EventBus would keep this
        // destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Loads a rewarded ad; ScannedDataRewardedLoadCallback shows the recover button once it is in.
     */
    inner class LoadRewardedAdTask : CoroutineTask<Void, Void, Void?>() {
        /**
         * Nothing is done in the background. The load itself is started from onPostExecute.
         */
        override fun doInBackground(vararg params: Void): Void? = null

        override fun onPostExecute(result: Void?) {
            // The ad unit id comes from a string resource. The callback receives either the loaded
            // ad or the failure.
            RewardedAd.load(
                this@ScannedDataActivity,
                getString(R.string.rewarded_id),
                AdRequest.Builder().build(),
                ScannedDataRewardedLoadCallback(this@ScannedDataActivity)
            )
        }
    }
}
