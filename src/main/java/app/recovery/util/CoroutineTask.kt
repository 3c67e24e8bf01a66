/*
 * Runs doInBackground on the Default dispatcher, then passes its result to onPostExecute on the
 * Main dispatcher. publishProgress separately posts values to onProgressUpdate on Main.
 */
package app.recovery.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Task designed to run async coroutine tasks
 */
abstract class CoroutineTask<Params, Progress, Result> {
    fun execute(vararg params: Params) {
        GlobalScope.launch(Dispatchers.Default) {
            val result = doInBackground(*params)
            withContext(Dispatchers.Main) {
                onPostExecute(result)
            }
        }
    }

    /**
     * Each call launches its own coroutine and returns its Job; the default onProgressUpdate does
     * nothing.
     */
    fun publishProgress(vararg progress: Progress) = GlobalScope.launch(Dispatchers.Main) {
        onProgressUpdate(*progress)
    }

    abstract fun doInBackground(vararg params: Params): Result
    abstract fun onPostExecute(result: Result)
    open fun onProgressUpdate(vararg values: Progress) {

    }
}
