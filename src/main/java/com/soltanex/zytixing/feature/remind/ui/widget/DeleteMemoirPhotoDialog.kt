/*
 * Shows photos, given as strings that Coil loads, in a three-column grid inside a full-width
 * dialog at the bottom of the screen, and lets the user pick some to delete. The inner
 * PhotoAdapter tracks selected positions to draw check marks and reports each toggle to the
 * dialog. The dialog keeps the matching strings in selectedPhotos and enables btnDelete while that
 * list is non-empty. Pressing delete hands selectedPhotos to onDeleteClickListener and closes the
 * dialog.
 */
package com.soltanex.zytixing.feature.remind.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.soltanex.zytixing.R

class DeleteMemoirPhotoDialog(
    context: Context,
    private val photoList: List<String>,
    private val onDeleteClickListener: (List<String>) -> Unit
) : Dialog(context, R.style.BottomDialogStyle) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var btnDelete: Button

    private val selectedPhotos = mutableListOf<String>()

    private var adapter : PhotoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_memoir_photo)

        // 设置对话框宽度为全屏
        window?.apply {
            // Width MATCH_PARENT together with bottom gravity makes the dialog span the screen
            // along its bottom edge.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.BottomDialogAnimation
        }

        initViews()
        setupRecyclerView()

        setupButtonClickListeners()
    }


    private fun initViews() {
        // The lateinit views are assigned here; every later setup method and
        // updateDeleteButtonState uses them, so this runs first in onCreate.
        recyclerView = findViewById(R.id.rv_photos)
        btnDelete = findViewById(R.id.btn_delete)

        // 关闭按钮
        findViewById<LinearLayout>(R.id.zdy_finish).setOnClickListener {
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = GridLayoutManager(context, 3)

        // The adapter reports positions, and the dialog maps them back to photoList strings; if
        // the same string appears twice, remove drops the first match.
        adapter = PhotoAdapter(photoList){ position, isSelected : Boolean ->
            if (isSelected) {
                selectedPhotos.add(photoList[position])
            } else {
                selectedPhotos.remove(photoList[position])
            }
            updateDeleteButtonState()
        }

        recyclerView.adapter = adapter
    }



    private fun setupButtonClickListeners() {
        // 删除按钮
        btnDelete.setOnClickListener {
            // Does nothing while nothing is selected, which also covers clicks that come before
            // any toggle has run updateDeleteButtonState.
            if (selectedPhotos.isNotEmpty()) {
                // The callback receives the dialog's own mutable list, not a copy, and the dialog
                // is dismissed right after.
                onDeleteClickListener(selectedPhotos)
                dismiss()
            }
        }
    }

    /**
     * 更新删除按钮状态
     */
    private fun updateDeleteButtonState() {
        btnDelete.isEnabled = selectedPhotos.isNotEmpty()
        if (selectedPhotos.isNotEmpty()) {
            btnDelete.setBackgroundResource(R.drawable.shape_login_btn_bg)
        } else {
            btnDelete.setBackgroundResource(R.drawable.shape_login_btn_bg)
        }
    }

    inner class PhotoAdapter(
        private val photoList: List<String>,
        private val onItemClickListener: (Int, Boolean) -> Unit
    ) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

        /**
         * Positions, not strings, decide which check marks show; they stay valid because this
         * adapter never changes photoList.
         */
        private val selectedPositions = mutableSetOf<Int>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_delte_photo, parent, false)
            return PhotoViewHolder(view)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val photo = photoList[position]

            holder.ivPhoto.load(photo)

            // isSelected is read at bind time and captured by the click listener;
            // notifyItemChanged rebinds the item so the next click sees the toggled value.
            val isSelected = selectedPositions.contains(position)
            holder.ivCheck.visibility = if (isSelected) View.VISIBLE else View.GONE

            holder.itemView.setOnClickListener {
                if (isSelected) {
                    selectedPositions.remove(position)
                } else {
                    selectedPositions.add(position)
                }
                // Reports the new state, the opposite of the captured value, so the dialog adds or
                // removes the same photo that the adapter just toggled.
                onItemClickListener.invoke(position, !isSelected)
                notifyItemChanged(position)
            }
        }

        override fun getItemCount() = photoList.size

        inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivPhoto: ImageView = itemView.findViewById(R.id.iv_photo)
            val ivCheck: ImageView = itemView.findViewById(R.id.iv_delete)
        }
    }
}
