/*
 * Renders a union-message attachment inside a chat message row. inflateContentView binds the
 * content view once. bindContentView then casts the message attachment and fills the period,
 * amount and gold fields that every subtype shares. It then dispatches on the attachment's second
 * type to one of six convertMsg helpers, which set the title labels, the body text and the gold
 * visibility. The _binding field is the only state carried between the two calls, every view write
 * is skipped while it is null, and attachments of any other class render nothing.
 */
package com.netease.nim.uikit.session.viewholder

import android.view.View

import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.databinding.NimMessageItemUnionMsgBinding
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.pelridor.xchat_core.im.custom.bean.nim.UnionMsgAttachment

class MsgViewHolderUnionMsg(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    /**
     * Set by inflateContentView from the content container; it stays null if that container was
     * absent, in which case bindContentView writes to no view at all.
     */
    private var _binding: NimMessageItemUnionMsgBinding? = null

    /**
     * Shows the agency number with the advanced-amount title and a fixed body text, and hides the
     * gold row; convertMsg3 and convertMsg5 follow the same pattern with a different body or
     * amount title.
     */
    private fun convertMsg1(binding: NimMessageItemUnionMsgBinding, attachment: UnionMsgAttachment) {
        binding.tvNo.setText(attachment.agentErbanNo)
        binding.tvNoTitle.setText(getString(R.string.im_union_news_agency_id))
        binding.tvAmountTitle.setText(getString(R.string.im_union_amount_advanced))
        binding.tvGoldTitle.setVisibility(View.GONE)
        binding.tvGold.setVisibility(View.GONE)
        binding.tvContent.setText(getString(R.string.im_union_content_161))
    }

    private fun convertMsg2(binding: NimMessageItemUnionMsgBinding, attachment: UnionMsgAttachment) {
        binding.tvNo.setText(attachment.agentErbanNo)
        binding.tvNoTitle.setText(getString(R.string.im_union_content_162))
        binding.tvAmountTitle.setText(getString(R.string.im_union_amount_total))
        binding.tvGoldTitle.setVisibility(View.GONE)
        binding.tvGold.setVisibility(View.GONE)
        // Builds one line per payment detail, each ending in a newline, so two details give two
        // lines plus a trailing line break; a null list leaves the body empty.
        val sb = StringBuilder()
        val paymentDetails = attachment.paymentDetails
        if (paymentDetails != null) {
            for (item in paymentDetails) {
                sb.append(getString(R.string.im_union_news_union_id))
                    .append(" ")
                    .append(item.laborUnionId)
                    .append(" ")
                    .append(getString(R.string.im_union_has_advanced))
                    .append(" ")
                    .append(item.fixSalary)
                    .append("\n")
            }
        }
        binding.tvContent.setText(sb.toString())
    }

    private fun convertMsg3(binding: NimMessageItemUnionMsgBinding, attachment: UnionMsgAttachment) {
        binding.tvNo.setText(attachment.agentErbanNo)
        binding.tvNoTitle.setText(getString(R.string.im_union_news_agency_id))
        binding.tvAmountTitle.setText(getString(R.string.im_union_amount_advanced))
        binding.tvGoldTitle.setVisibility(View.GONE)
        binding.tvGold.setVisibility(View.GONE)
        binding.tvContent.setText(getString(R.string.im_union_content_163))
    }

    private fun convertMsg4(binding: NimMessageItemUnionMsgBinding, attachment: UnionMsgAttachment) {
        // The union number replaces the agency number here, and unlike the agency variants the
        // gold row is made visible.
        binding.tvNo.setText(attachment.laborUnionId)
        binding.tvNoTitle.setText(getString(R.string.im_union_news_union_id))
        binding.tvAmountTitle.setText(getString(R.string.im_union_amount_advanced))
        binding.tvGoldTitle.setVisibility(View.VISIBLE)
        binding.tvGold.setVisibility(View.VISIBLE)
        binding.tvContent.setText(getString(R.string.im_union_content_164))
    }

    private fun convertMsg5(binding: NimMessageItemUnionMsgBinding, attachment: UnionMsgAttachment) {
        binding.tvNo.setText(attachment.agentErbanNo)
        binding.tvNoTitle.setText(getString(R.string.im_union_news_agency_id))
        binding.tvAmountTitle.setText(getString(R.string.im_union_amount_deduct))
        binding.tvGoldTitle.setVisibility(View.GONE)
        binding.tvGold.setVisibility(View.GONE)
        binding.tvContent.setText(getString(R.string.im_union_content_165))
    }

    private fun convertMsg6(binding: NimMessageItemUnionMsgBinding, attachment: UnionMsgAttachment) {
        binding.tvNo.setText(attachment.laborUnionId)
        binding.tvNoTitle.setText(getString(R.string.im_union_news_union_id))
        binding.tvAmountTitle.setText(getString(R.string.im_union_amount_deduct))
        binding.tvGoldTitle.setVisibility(View.VISIBLE)
        binding.tvGold.setVisibility(View.VISIBLE)
        binding.tvContent.setText(getString(R.string.im_union_content_166))
    }

    /**
     * Returns the two week dates joined by " to ", or null when the attachment or either date is
     * null or empty, which leaves tvData with no text.
     */
    private fun getDataStr(attachment: UnionMsgAttachment?): String? {
        if (attachment == null) {
            return null
        }
        if (attachment.weekStartDate.isNullOrEmpty() || attachment.weekEndDate.isNullOrEmpty()) {
            return null
        }
        return attachment.weekStartDate + " to " + attachment.weekEndDate
    }

    /**
     * Resolves a string resource through the holder's context and gives null instead of failing
     * when the context is absent.
     */
    private fun getString(resId: Int): String? {
        if (context != null) {
            return context.getString(resId)
        }
        return null
    }

    override fun bindContentView() {
        val msgAttachment: MsgAttachment? = message.getAttachment()
        val unionMsgAttachment: UnionMsgAttachment? =
            if (msgAttachment is UnionMsgAttachment) msgAttachment else null
        if (unionMsgAttachment == null) {
            return
        }
        // Fields common to all subtypes are written before the per-subtype branch, so each branch
        // only adjusts titles, body and gold visibility.
        if (_binding != null) {
            _binding!!.tvData.setText(getDataStr(unionMsgAttachment))
            _binding!!.tvAmount.setText(unionMsgAttachment.fixSalary)
            _binding!!.tvGold.setText(unionMsgAttachment.gold)
        }
        // Each listed branch sets both gold views' visibility explicitly, so a recycled row it
        // handles does not keep the previous message's state; any other subtype value only gets
        // the shared fields written above.
        when (unionMsgAttachment.getSecond()) {
            161 -> {
                if (_binding != null) {
                    convertMsg1(_binding!!, unionMsgAttachment)
                }
            }

            162 -> {
                if (_binding != null) {
                    convertMsg2(_binding!!, unionMsgAttachment)
                }
            }

            163 -> {
                if (_binding != null) {
                    convertMsg3(_binding!!, unionMsgAttachment)
                }
            }

            164 -> {
                if (_binding != null) {
                    convertMsg4(_binding!!, unionMsgAttachment)
                }
            }

            165 -> {
                if (_binding != null) {
                    convertMsg5(_binding!!, unionMsgAttachment)
                }
            }

            166 -> {
                if (_binding != null) {
                    convertMsg6(_binding!!, unionMsgAttachment)
                }
            }

            else -> {}
        }
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_union_msg
    }

    /**
     * Must run before bindContentView for any view to be filled; it binds the generated binding to
     * the existing content container rather than inflating a new layout.
     */
    override fun inflateContentView() {
        if (contentContainer != null) {
            _binding = NimMessageItemUnionMsgBinding.bind(contentContainer)
        }
    }
}
