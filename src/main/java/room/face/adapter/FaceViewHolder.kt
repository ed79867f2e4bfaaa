/*
 * Holds one face grid cell's binding and exposes its image and name views so the adapter and click
 * handler can fill and inspect them.
 */
package room.face.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemFaceBinding

class FaceViewHolder(val binding: ListItemFaceBinding) : RecyclerView.ViewHolder(binding.root) {

    val faceImageView: AppCompatImageView = binding.faceImage

    val faceNameView: AppCompatTextView = binding.faceName
}
