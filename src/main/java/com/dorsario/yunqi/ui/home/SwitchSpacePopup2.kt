/*
 * A full-width popup that lists spaces, where tapping a row makes it the only selected space and
 * reports it to onSpaceSelectedListener. z() finds the views, pads the root below the status bar,
 * fills the list with one item type whose extra is spaceListener, and scrolls to the first
 * selected space. The row views call back into spaceListener, which rewrites the isSelected flags
 * of the beans passed in, refreshes the list and calls o() before passing the choice on. Leaving
 * an experience space goes through a confirmation dialog first.
 */
package com.dorsario.yunqi.ui.home

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.media.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.PositionPopupView
import com.dorsario.yunqi.ui.home.itemviews.SwitchSpaceHouseItemView2
import com.dorsario.yunqi.ui.user.space.SpaceManagementActivity
import lib.common.app.module.bean.SwitchHouseBean
import lib.common.app.module.dialog.ConfirmDialog
import lib.common.base.util.display.DensityUtil
import lib.common.widget.recycler.multitype.ItemUtils
import lib.common.widget.recycler.multitype.MultiTypeAdapter

class SwitchSpacePopup2(context: Context, private val spaceList: List<SwitchHouseBean>) :
    PositionPopupView(context) {

    private lateinit var titleView: TextView
    private lateinit var spaceRecyclerView: RecyclerView
    private lateinit var spaceManage: TextView

    var onSpaceSelectedListener: SpaceSelectedListener? = null

    private val adapter = MultiTypeAdapter()
    /**
     * Every row gets this listener as its extra and reaches onSpaceSelectedListener through it.
     */
    private val spaceListener = object : SpaceSelectedListener {
        override fun onSpaceSelected(switchHouseBean: SwitchHouseBean) {
            spaceList.forEach { it.isSelected = false }
            switchHouseBean.isSelected = true
            adapter.notifyDataSetChanged()
            o()

            onSpaceSelectedListener?.onSpaceSelected(switchHouseBean)
        }

        override fun onExitExperience() {
            ConfirmDialog(this@SwitchSpacePopup2.context).apply {
                setContent("是否退出体验")
                // The outside exit callback fires only when the dialog is confirmed, after o() is
                // called.
                setOnConfirmListener { this@SwitchSpacePopup2.o()
                        onSpaceSelectedListener?.onExitExperience()
                }
                showDialog()
            }
        }
    }

    override
    public fun getPopupWidth(): Int {
        // Uses the x part of the screen size, so the popup spans the full screen width.
        return DensityUtil.getScreenSize(context).x
    }

    public override fun z() {
        super.z()
        adapter.register(0, SwitchSpaceHouseItemView2::class.java)

        titleView = findViewById(R.id.title)
        spaceRecyclerView = findViewById(com.garneto.homekit.app.R.id.space_recycler_view)
        spaceManage = findViewById(com.garneto.homekit.app.R.id.space_manage)
        val root = findViewById<View>(com.garneto.homekit.app.R.id.root)

        val topMargin:Int = DensityUtil.getStatusBarHeight(context)
        root.setPadding(0,topMargin,0,0)


        adapter.items = ItemUtils.createItems(Pair(0, spaceList)).apply {
            ItemUtils.bindExtra(this, spaceListener)
        }
        spaceRecyclerView.layoutManager = LinearLayoutManager(context)
        spaceRecyclerView.adapter = adapter

        var targetPosition: Int = -1;
        var i = 0;
        spaceList.forEach {
            // The targetPosition check keeps the first selected index, so flags false, true, true
            // give 1.
            if(it.isSelected && targetPosition == -1){
                targetPosition =i;
            }
            i++
        }
        spaceRecyclerView.scrollToPosition(targetPosition)

        // 跳转到"隔断管理"页面
        spaceManage.setOnClickListener {
            context.startActivity(Intent(context, SpaceManagementActivity::class.java))
            o()
        }
    }

    public override fun getImplLayoutId(): Int = com.garneto.homekit.app.R.layout.dialog_switch_space2

    /**
     * 切换隔断监听
     */
    fun interface SpaceSelectedListener {
        fun onSpaceSelected(switchHouseBean: SwitchHouseBean)

        /**
         * Has an empty default body, so a lambda for this fun interface only has to supply
         * onSpaceSelected.
         */
        fun onExitExperience() {

        }
    }
}
