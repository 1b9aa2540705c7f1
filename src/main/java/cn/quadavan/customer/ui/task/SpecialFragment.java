/*
 * Builds this fragment's view by inflating fragment_special with attachToRoot false, so the
 * fragment manager adds it to the container, then hands it to initView after caching the
 * application object in myApp.
 */
package cn.quadavan.customer.ui.task;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

public class SpecialFragment extends Fragment {

	private MyApplication myApp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		myApp = (MyApplication) getActivity().getApplicationContext();

		View view = inflater.inflate(R.layout.fragment_special, container, false);

		initView(view);

		return view;
	}

	private void initView(View view) {

	}
}
