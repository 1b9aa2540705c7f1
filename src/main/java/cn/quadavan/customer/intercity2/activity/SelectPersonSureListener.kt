/*
 * Applies the people chosen in the person picker to the activity. In radio mode only the first
 * choice becomes connectPerson and its name and phone are shown. Otherwise the whole selection
 * replaces personList, the adapter is refreshed, the passenger views are shown, the hint views are
 * hidden, and the first person also becomes the contact.
 */
package cn.quadavan.customer.intercity2.activity

import android.view.View

import cn.quadavan.customer.databinding.ActivityChoiceDetailInfoBinding
import cn.quadavan.customer.intercity2.bean.Person
import cn.quadavan.customer.intercity2.dialog.SelectPersonPopWindow

class SelectPersonSureListener(
    private val binding: ActivityChoiceDetailInfoBinding,
    private val activity: ChoiceDetailActivity,
    private val isRadio: Boolean
) : SelectPersonPopWindow.OnSureListener {
    override fun onSureClick(list: List<Person>?) {
        if (isRadio) {
            if (activity.personPopWindow != null) {
                activity.personPopWindow!!.dismiss()
            }
            // The list must be non-null; an empty list leaves the previous contact and labels
            // unchanged.
            if (list!!.isNotEmpty()) {
                activity.connectPerson = list[0]
                binding.connectName.text = activity.connectPerson!!.userName
                binding.connectPhone.text = activity.connectPerson!!.mobile
            }
        } else {
            // Clearing before adding makes the picker's result replace the current passengers
            // rather than merge with them.
            activity.personList.clear()
            activity.personList.addAll(list!!)
            if (activity.personAdapter != null) {
                activity.personAdapter!!.notifyDataSetChanged()
            }
            binding.rvPerson.visibility = View.VISIBLE
            binding.selectPerson.visibility = View.VISIBLE
            binding.separated1.visibility = View.GONE
            binding.remark1.visibility = View.GONE
            binding.contactPerson.visibility = View.VISIBLE
            binding.updateConnect.visibility = View.VISIBLE
            binding.remark4.visibility = View.GONE
            // The first selected passenger also becomes the contact person, so this path expects a
            // non-empty list.
            activity.connectPerson = list[0]
            binding.connectName.text = activity.connectPerson!!.userName
            binding.connectPhone.text = activity.connectPerson!!.mobile
        }

        // Both modes reach this dismiss; in radio mode the window was already dismissed above.
        if (activity.personPopWindow != null) {
            activity.personPopWindow!!.dismiss()
        }
    }

}
