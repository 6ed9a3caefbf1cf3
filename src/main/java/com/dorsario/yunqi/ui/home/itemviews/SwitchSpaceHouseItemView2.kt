/*
 * Binds one row of the space-switching list: it shows the name, and the selected row also gets
 * either a check mark or an exit-experience control. Taps on the row and on the exit control go to
 * the SpaceSelectedListener stored as the item's extra.
 */
package com.dorsario.yunqi.ui.home.itemviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorsario.yunqi.ui.home.SwitchSpacePopup2
import com.garneto.homekit.app.R
import lib.common.app.module.bean.SwitchHouseBean
import lib.common.widget.recycler.multitype.ItemBinder
import lib.common.widget.recycler.multitype.ItemData

class SwitchSpaceHouseItemView2(context: Context) : FrameLayout(context),
    ItemBinder<SwitchHouseBean> {

    private val houseName: TextView
    private val checkStatus:ImageView
    private val exitExperience: View

    init {
        LayoutInflater.from(context).inflate(R.layout.item_home_switch_space_house2, this)

        houseName = findViewById(R.id.house_name)
        checkStatus = findViewById(R.id.check_status)
        exitExperience = findViewById(R.id.exit_experience)
    }

    override fun bindData(data: SwitchHouseBean, itemData: ItemData, position: Int) {
        houseName.text = data.name
        isSelected = data.isSelected

        // Only the selected row shows a mark: selected and not experience shows the check,
        // selected and experience shows the exit control, and an unselected row shows neither.
        checkStatus.visibility = if (data.isSelected && !data.isExperience) {
            View.VISIBLE
        } else {
            View.GONE
        }

        exitExperience.visibility = if (data.isSelected && data.isExperience) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Both listeners are attached again on each bind because rows are recycled, and an extra
        // that is not a SpaceSelectedListener makes the cast throw.
        setOnClickListener {
            val listener = itemData.getExtra() as SwitchSpacePopup2.SpaceSelectedListener
            listener.onSpaceSelected(data)
        }

        exitExperience.setOnClickListener {
            val listener = itemData.getExtra() as SwitchSpacePopup2.SpaceSelectedListener
            listener.onExitExperience()
        }
    }
}
