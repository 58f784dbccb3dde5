/*
 * Shows a list of OpenIdMember entries, each row with the app name and a partly hidden id, and
 * reports a tapped row through selectMember. RecyclerView gets rows from onCreateViewHolder and
 * fills them in onBindViewHolder, which masks the id on every bind through getMaskingId and the
 * mask extension.
 */
package com.valmefen.library.openid.apptoapplogin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.openid.R
import com.valmefen.library.openid.token.model.OpenIdMember

class MemberInfoAdapter(
    private val list: List<OpenIdMember>,
    internal val selectMember: (openIdMember: OpenIdMember) -> Unit
) : RecyclerView.Adapter<MemberInfoAdapter.MemberInfoViewHolder>() {

    /**
     * Null or empty gives an empty string. With an "@", only the part before the first "@" is
     * masked and the rest becomes "***". Other ids keep all but their last three characters, and
     * ids of up to three characters keep only their first one. Examples: "abcdef" gives "abc***",
     * "ab" gives "a*" and "user@host" gives "u***@***".
     */
    private fun getMaskingId(id: String?): String {
        if (id.isNullOrEmpty()) {
            return ""
        }

        var maskingValue: String = id

        try {
            when {
                id.contains("@") -> {
                    val maskedLocalPart =
                        getMaskingId(id.split("@").getOrNull(0).orEmpty())
                    maskingValue = "$maskedLocalPart@***"
                }

                // For a one-character id the range is 1 to 1 with zero stars, so "a" stays "a".
                id.length <= 3 -> maskingValue = id.mask(1, id.length, id.length - 1)
                else -> maskingValue = id.mask(id.length - 3, id.length, 3)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return maskingValue
    }

    /**
     * Builds maskingCount NUL characters, turns them into '*' and puts them in place of the
     * characters from start up to end.
     */
    private fun String.mask(start: Int, end: Int, maskingCount: Int): String {
        return if (this.isEmpty()) ""
        else this.replaceRange(start, end, CharArray(maskingCount).concatToString()
            .replace(Character.MIN_VALUE, '*'))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MemberInfoViewHolder, position: Int) {
        // Uses the holder's current adapter position and skips binding while it has none.
        val bindPosition = holder.adapterPosition
        if (bindPosition == RecyclerView.NO_POSITION) return

        val member = list[bindPosition]
        // Compared by equality with the last list element, so the last row hides its divider.
        val isLast = list.lastOrNull() == member

        with(holder) {
            tvAppName.text = member.appName
            tvMemberId.text = getMaskingId(member.id)
            vDivider.visibility = if (isLast) View.GONE else View.VISIBLE
            clLayout.setOnClickListener {
                selectMember(member)
            }
        }
    }

    inner class MemberInfoViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clLayout: ConstraintLayout = itemView.findViewById(R.id.cl_layout)
        val tvAppName: TextView = itemView.findViewById(R.id.tv_app_name)
        val tvMemberId: TextView = itemView.findViewById(R.id.tv_member_id)
        val vDivider: View = itemView.findViewById(R.id.v_divider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberInfoViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent supplies
        // the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.openidlib_dialog_member_info_item, parent, false)
        return MemberInfoViewHolder(view)
    }
}
