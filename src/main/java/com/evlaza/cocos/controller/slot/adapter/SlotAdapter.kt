package com.evlaza.cocos.controller.slot.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.evlaza.cocos.R
import com.evlaza.cocos.databinding.UiSlotItemBinding
import com.evlaza.common.support.UriUtils
import com.evlaza.common.widget.recyclerview.BaseRecyclerAdapter
import com.evlaza.model.slot.types.Slot

class SlotAdapter : BaseRecyclerAdapter<Slot>(R.layout.ui_slot_item) {

    override fun getItemViewType(position: Int): Int {
        // Wrap the endless position back onto the real item range
        val size = headerLayoutCount + data.size + footerLayoutCount
        // The guard keeps the modulus at least 1, so an empty list cannot divide by zero.
        return super.getItemViewType(position % (if (size > 0) size else 1))
    }

    override fun convert(helper: BaseViewHolder, item: Slot) {
        DataBindingUtil.bind<UiSlotItemBinding>(helper.itemView)?.let { binding ->
            binding.icon.setImageURI(UriUtils.toUri(item.iconUrl()))
            // Applies the new image now rather than on the next frame, so a recycled row does not
            // briefly show its old icon.
            binding.executePendingBindings()
        }
    }

    override fun getItem(position: Int): Slot? {
        // Maps the endless position onto real items: with 5 items, position 12 gives item 2.
        return data[position % data.size]
    }

    override fun getItemCount(): Int {
        // Reports an effectively endless list; every position is folded back by modulo. Before the
        // symbols arrive there is nothing to fold onto, so the reel stays empty.
        return if (data.isEmpty()) 0 else Int.MAX_VALUE
    }
}
