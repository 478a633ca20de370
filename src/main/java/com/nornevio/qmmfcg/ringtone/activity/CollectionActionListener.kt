/*
 * Handles the collection screen's toolbar and bottom-bar clicks, with the integer action fixed at
 * construction choosing what happens: 0 toggles manage mode, 1 toggles select-all, 2 shares, 3
 * asks for delete confirmation, and any other value finishes the activity. Most branches split on
 * currentTab, working on musicAdapter's select flags for "铃声" and on the isSelected flags of
 * getCollectedList items for the other tabs. State lives on the activity in isReceiverRegistered,
 * isAllSelected and the tvManage label, which all of these listeners read and write.
 */
package com.nornevio.qmmfcg.ringtone.activity

import toast.ToastUtils
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.DeleteLikedRingtonesClick
import com.chad.library.adapter.base.DeleteWallpapersClick
import com.nornevio.qmmfcg.R
import dismiss.DismissListener
import kotlinx.coroutines.launch

class CollectionActionListener(val activity: RingtoneCollectionActivity, val action:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                // Here isReceiverRegistered acts as the manage-mode flag, and copying it into
                // collectAdapter.selectMode keeps the wallpaper grid's marks in step.
                activity.isReceiverRegistered = !activity.isReceiverRegistered
                activity.collectAdapter.selectMode = activity.isReceiverRegistered
                if (activity.currentTab == "铃声") {
                    // The ringtone tab reads its edit mode from the label before the label is
                    // rewritten: "完成" means manage mode was on, so editing is switched off.
                    if (activity.binding.tvManage.text.toString() == "完成") {
                        activity.musicAdapter.isEditMode = false
                        activity.musicAdapter.notifyDataSetChanged()
                    } else {
                        activity.musicAdapter.isEditMode = true
                        activity.musicAdapter.notifyDataSetChanged()
                    }
                } else if(!activity.isReceiverRegistered){
                    // Leaving manage mode on a wallpaper tab clears every isSelected, so old picks
                    // are not shown when manage mode is entered again.
                    activity.getCollectedList().forEach { it.isSelected = false }
                    activity.refreshCollectAdapter()
                }

                // The label and bottom bar follow the new flag; this must run after the label
                // check above, or the ringtone edit mode would be inverted.
                activity.binding.tvManage.text = if (activity.isReceiverRegistered) "完成" else "管理"
                activity.binding.llBottomOperate.visibility = if (activity.isReceiverRegistered) View.VISIBLE else View.GONE

            }1->{
                if (activity.currentTab == "铃声") {
                    // On the ringtone tab the direction depends only on isAllSelected; the items'
                    // own select flags are not inspected.
                    if (activity.isAllSelected) {
                        activity.musicAdapter.data.forEach { it.select = false }
                        activity.musicAdapter.notifyDataSetChanged()
                        activity.isAllSelected = false
                    } else {
                        activity.musicAdapter.data.forEach { it.select = true }
                        activity.musicAdapter.notifyDataSetChanged()
                        activity.isAllSelected = true
                    }
                } else {
                    val currentList = activity.getCollectedList()
                    // Wallpaper tabs look at the items instead: if every item is selected all are
                    // cleared, otherwise all are set, so 2 of 3 selected becomes 3 of 3.
                    if (currentList.all { it.isSelected }) {
                        currentList.forEach { it.isSelected = false }
                    } else {
                        currentList.forEach { it.isSelected = true }
                    }
                    activity.refreshCollectAdapter()
                    activity.updateSelectAllState()
                }
            }
            2->{
                if (activity.currentTab == "铃声") {
                    val content = ArrayList<String>()

                    val arrayList = activity.musicAdapter.getSelectedItems()
                    if (arrayList.size > 0){
                        for (music in arrayList){
                            // Each selected ringtone becomes one "title  audiourl" entry, and
                            // entries are then separated by a blank line.
                            content.add(music.title + "  " + music.audiourl)
                        }
                        // 拼接每条内容为一行
                        val shareText = content.joinToString("\n\n")
                        // 创建分享 Intent
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"  // 分享类型为文本
                            putExtra(Intent.EXTRA_TEXT, shareText)  // 添加文本内容
                            putExtra(Intent.EXTRA_SUBJECT, "分享多段文本") // 分享的标题
                        }
                        // 启动分享选择器
                        activity.startActivity(Intent.createChooser(shareIntent, "分享到"))
                    }else{
                        ToastUtils.show(activity, Toast.LENGTH_SHORT,"请选择铃声")
                    }
                    // Selections are cleared whether or not anything was shared, including after
                    // the empty-selection toast, so the next 全选 selects all again.
                    activity.musicAdapter.data.forEach { it.select = false }
                    activity.musicAdapter.notifyDataSetChanged()
                    activity.isAllSelected = false
                } else {
                    // Only the URLs of selected wallpapers are shared; the call runs in
                    // lifecycleScope, which cancels it with the activity, and an empty selection
                    // does nothing and keeps the current selection.
                    val list = activity.getCollectedList().filter { it.isSelected }
                    if (list.isNotEmpty()) {
                        activity.lifecycleScope.launch {
                            ShareUtils.shareUrls(activity, list.map { it.url })
                        }
                    }
                }
            }
            3->{
                // This wallpaper check runs on every tab; DeleteWallpapersClick gets the list as
                // it is now, so later selection changes do not alter what it receives.
                val list = activity.getCollectedList().filter { it.isSelected }
                if(list.isNotEmpty()){
                    val dialog = Dialog(activity)
                    dialog.setContentView(R.layout.activity_dialog)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val confirm = dialog.findViewById<ImageView>(R.id.btn_confirm)
                    confirm.setOnClickListener(DeleteWallpapersClick(3,dialog,activity,list))
                    val cancel = dialog.findViewById<ImageView>(R.id.btn_cancel)
                    cancel.setOnClickListener(DismissListener(dialog,1))
                    dialog.show()
                }
                if (activity.currentTab == "铃声") {
                    // The ringtone dialog uses a different layout, and DeleteLikedRingtonesClick
                    // is given no item list.
                    val arrayList = activity.musicAdapter.getSelectedItems()
                    if (arrayList.size > 0){
                        val dialog = Dialog(activity)
                        dialog.setContentView(R.layout.activity_dialog1)
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val confirm = dialog.findViewById<ImageView>(R.id.btn_confirm)
                        confirm.setOnClickListener(DeleteLikedRingtonesClick(6,dialog,activity))
                        val cancel = dialog.findViewById<ImageView>(R.id.btn_cancel)
                        cancel.setOnClickListener(DismissListener(dialog,2))
                        dialog.show()
                    }


                }
            }else->{
            activity.finish()
        }
        }
    }
}
