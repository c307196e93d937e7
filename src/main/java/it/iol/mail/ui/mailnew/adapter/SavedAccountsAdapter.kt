/*
 * Lists saved accounts in a dropdown, with each row showing the user's email and avatar, and sends
 * taps to OnSavedAccountsInterface.onAccountSelected. The count, items and rows all come straight
 * from the savedUserEmail list passed to the constructor. A row is inflated from itemLayout only
 * when no view is recycled, and it is rebound on every getView call.
 */
package it.iol.mail.ui.mailnew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.AccountUiModelMapper
import it.iol.mail.ui.mailnew.OnSavedAccountsInterface
import it.iol.mail.ui.widget.ArrayAdapterFilterControl

class SavedAccountsAdapter(
    context: Context,
    private val itemLayout: Int,
    private val savedUserEmail: List<User>,
    private val callbackAccount: OnSavedAccountsInterface
) : ArrayAdapterFilterControl<User>(context, itemLayout) {
    override fun getCount(): Int {
        return savedUserEmail.size
    }

    override fun getItem(position: Int): User {
        return savedUserEmail[position]
    }

    /**
     * A linear scan that returns the first user whose email equals the argument exactly, or null
     * when none matches.
     */
    fun getUserFromEmail(email: String): User? {
        for (item in savedUserEmail) {
            if (item.email == email) return item
        }
        return null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v: View? = convertView
        if (v == null) {
            val vi = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The view is inflated without a parent, so the inflater does not apply the layout
            // root's parameters.
            v = vi.inflate(itemLayout, null)
        }

        val user = savedUserEmail[position]

        val txtEmail = v?.findViewById<TextView>(R.id.email)
        val accountContainer = v!!.findViewById<ConstraintLayout>(R.id.account_container)
        val imgThumbnail = v.findViewById<ImageView>(R.id.img_thumbnail)
        val textThumbnail = v.findViewById<TextView>(R.id.text_thumbnail)
        val defaultAvatarThumbnail = v.findViewById<ImageView>(R.id.default_avatar_thumbnail)
        val separator = v.findViewById<View>(R.id.separator)
        accountContainer.setOnClickListener {
            callbackAccount.onAccountSelected(user)
        }

        // Only the last row hides its separator; with two accounts, index 1 has none.
        if (position == savedUserEmail.size - 1) {
            separator.visibility = View.GONE
        } else {
            separator.visibility = View.VISIBLE
        }


        txtEmail?.text = user.email
        // When a decoded avatar exists, Glide draws it circle-cropped; otherwise the default
        // avatar is shown. The text thumbnail stays hidden in both cases.
        val avatarBitmap = AccountUiModelMapper.getUserBitmap(user.avatar)
        if (avatarBitmap != null) {
            textThumbnail.visibility = View.GONE
            defaultAvatarThumbnail.visibility = View.GONE

            Glide.with(context)
                .load(avatarBitmap)
                .circleCrop()
                .into(imgThumbnail)

            imgThumbnail.visibility = View.VISIBLE
        } else {
            defaultAvatarThumbnail.visibility = View.VISIBLE
            imgThumbnail.visibility = View.GONE
            textThumbnail.visibility = View.GONE
        }

        return v
    }
}
