/*
 * A row click reports here with the row's position and the clicked view.
 */
package app.files.adapter

import android.view.View

interface OnItemClickListener {

    fun onItemClick(position: Int, view: View)
}
