/*
 * Removes a passenger from the activity's personList when its delete button is tapped and
 * refreshes the adapter. When the list becomes empty, it hides the passenger list and select views
 * and shows the separator and remark views again.
 */
package cn.quadavan.customer.intercity2.activity

import android.view.View

import cn.quadavan.customer.databinding.ActivityChoiceDetailInfoBinding
import cn.quadavan.customer.intercity2.adapter.SelectPersonFinishAdapter
import cn.quadavan.customer.intercity2.bean.Person

class SelectedPersonDeleteListener(
    private val binding: ActivityChoiceDetailInfoBinding,
    private val activity: ChoiceDetailActivity
) : SelectPersonFinishAdapter.OnItemClickListener {
    override fun onDeleteClick(entity: Person?) {
        activity.personList.remove(entity)
        if (activity.personAdapter != null) {
            activity.personAdapter!!.notifyDataSetChanged()
        }
        // While passengers remain the layout is left as it is, so only the last removal restores
        // the empty-state views.
        if (activity.personList.isNotEmpty()) return
        binding.rvPerson.visibility = View.GONE
        binding.selectPerson.visibility = View.GONE
        binding.separated1.visibility = View.VISIBLE
        binding.remark1.visibility = View.VISIBLE
    }

}
