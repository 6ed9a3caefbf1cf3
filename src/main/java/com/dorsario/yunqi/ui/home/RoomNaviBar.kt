/*
 * A horizontal strip that shows floors as plain labels and rooms as selectable tabs, built from a
 * list of SwitchHouseBean. setData and selectSpace first write the beans' isSelected flags and
 * selectedSpaceId, then rebuild every adapter item through buildItems and redraw the whole list.
 * Each rebuilt item carries one shared click listener as its extra. RoomView calls that listener
 * on a tap, which first moves the selection inside the bar and then notifies onRoomClickListener.
 */
package com.dorsario.yunqi.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garneto.homekit.app.R
import lib.common.app.module.bean.SwitchHouseBean
import lib.common.widget.recycler.multitype.ItemBinder
import lib.common.widget.recycler.multitype.ItemData
import lib.common.widget.recycler.multitype.ItemUtils
import lib.common.widget.recycler.multitype.MultiTypeAdapter

class RoomNaviBar(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val adapter = MultiTypeAdapter()
    /**
     * Holds the list given to setData by reference, so the isSelected flags written here change
     * the caller's beans.
     */
    private var switchHouseBeans:ArrayList<SwitchHouseBean> = ArrayList()

    /** 选中的隔断 */
    private var selectedSpaceId: String? = null

    /** 点击回调 */
    var onRoomClickListener: RoomClickListener? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // View type 0 renders floors and 1 renders rooms, and buildItems must use the same
        // numbers.
        adapter.register(0, FloorView::class.java)
        adapter.register(1, RoomView::class.java)
        setAdapter(adapter)
    }

    fun setData(switchHouseBeanList: ArrayList<SwitchHouseBean>) {
        this.switchHouseBeans = switchHouseBeanList
        // Marks only the first "ROOM" entry selected; earlier selections in the list are cleared
        // here, and selectedSpaceId follows that entry.
        val targetRoomSave = switchHouseBeanList.find {
            it.type == "ROOM"
        }
        switchHouseBeanList.forEach { it.isSelected = false }
        targetRoomSave?.isSelected = true
        selectedSpaceId = targetRoomSave?.spaceId
        adapter.items = buildItems()
        adapter.notifyDataSetChanged()
        // Every new data set starts scrolled back to the first item.
        scrollToPosition(0)
    }

    /**
     * Maps FLOOR beans to view type 0 and ROOM beans to 1, and drops any other type: FLOOR, ROOM,
     * X, ROOM gives three items of types 0, 1, 1. A new listener is attached as every item's
     * extra, and it calls selectSpace before the outside callback, so the highlight moves even
     * when nothing listens.
     */
    fun buildItems(): ArrayList<ItemData> {
        val items: ArrayList<ItemData> = ArrayList()
        switchHouseBeans.forEach {
            var item: ItemData? = null
            if (it.type == "FLOOR") {
                item = ItemData(0, it)
            } else if (it.type == "ROOM") {
                item = ItemData(1, it)
            }
            if (item != null) {
                items.add(item)
            }
        }
        ItemUtils.bindExtra(items, object : RoomNaviBar.RoomClickListener {
            override fun onRoomClick(switchHouseBean: SwitchHouseBean) {
                this@RoomNaviBar.selectSpace(switchHouseBean.spaceId)
                onRoomClickListener?.onRoomClick(switchHouseBean)
            }
        })
        return items
    }

    fun selectSpace(spaceId: String) {
        // Tapping the room that is already selected skips the rebuild, but the listener from
        // buildItems still passes the tap on to onRoomClickListener.
        if (selectedSpaceId == spaceId){
            return
        }
        selectedSpaceId = spaceId
        var targetPosition = -1
        switchHouseBeans.forEach {
            it.isSelected = false
            if (spaceId == it.spaceId) {
                it.isSelected = true
                // The index is taken in switchHouseBeans. If no bean matches, targetPosition stays
                // -1 and every bean ends up unselected.
                targetPosition = switchHouseBeans.indexOf(it)
            }
        }
        adapter.items = buildItems()
        adapter.notifyDataSetChanged()
        scrollToPosition(targetPosition)
    }

    /** 点击回调 */
    fun interface RoomClickListener {
        fun onRoomClick(switchHouseBean: SwitchHouseBean)
    }

    /** 楼层文本 */
    class FloorView(context: Context) : FrameLayout(context), ItemBinder<SwitchHouseBean> {
        private val name: TextView

        init {
            LayoutInflater.from(context).inflate(R.layout.item_room_navi_floor, this)

            name = findViewById(R.id.name)
        }

        override fun bindData(data: SwitchHouseBean, itemData: ItemData, position: Int) {
            name.text = data.name
        }
    }

    /** 房间文本 */
    class RoomView(context: Context) : FrameLayout(context), ItemBinder<SwitchHouseBean> {
        private val name: TextView
        private val indicator: View

        init {
            LayoutInflater.from(context).inflate(R.layout.item_room_navi_room, this)

            name = findViewById(R.id.name)
            indicator = findViewById(R.id.indicator)
        }

        override fun bindData(data: SwitchHouseBean, itemData: ItemData, position: Int) {
            name.text = data.name
            // Selection drives three cues together: the indicator, the view's selected state and a
            // faked bold name.
            indicator.visibility = if (data.isSelected) VISIBLE else GONE
            setSelected(data.isSelected)
            name.paint.isFakeBoldText = data.isSelected
            // The listener is set again on every bind because rows are recycled, and the extra
            // must be a RoomClickListener or the cast throws.
            setOnClickListener {
                val listener = itemData.getExtra() as RoomClickListener
                listener.onRoomClick(data)
            }
        }
    }
}
