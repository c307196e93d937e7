/*
 * Turns a tap on a bulletin type row into the view model's switchEnabled flag. The flag becomes
 * true only when the tapped label matches the 896 or 674 string resource.
 */
package app.ralbetro.nav

import android.view.View
import android.widget.AdapterView
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.pay.RalbeTroBulletinCompileFragment

class BulletinTypeItemClickListener(
    val fragment: RalbeTroBulletinCompileFragment,
    val bulletinTypes: List<String>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val selectedItem = bulletinTypes[position]
        fragment.viewModel.switchEnabled.setValue(
            selectedItem == fragment.getString(R.string.libero_pay_bullettin_type_896_field) ||
                    selectedItem == fragment.getString(R.string.libero_pay_bullettin_type_674_field)
        )
    }
}
