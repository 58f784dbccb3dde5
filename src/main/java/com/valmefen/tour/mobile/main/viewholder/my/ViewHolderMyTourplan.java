/*
 * Shows the travel-plan entry of the side menu with an item count. A tap opens the plan list when
 * a session exists and asks for login otherwise. The count text is set on every bind but shown
 * only when logged in and the count is not "0".
 */
package com.valmefen.tour.mobile.main.viewholder.my;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.TourPlanManager;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.record.RecordRightMenu;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.SessionDBSingleton;

public class ViewHolderMyTourplan extends RecyclerView.ViewHolder implements View.OnClickListener {
	
	private AppCompatActivity activity;

	private RecordRightMenu menu;
	
	private View main;
	private TextView count;
	
	public ViewHolderMyTourplan(AppCompatActivity activity, View view) {
		super(view);
		this.activity = activity;
		initLayout(view);
	}
	
	private void initLayout(View view) {
		main = view.findViewById(R.id.main);
		count = view.findViewById(R.id.count);
		
		main.setOnClickListener(this);
	}

	public void onBindView(RecordRightMenu menu, boolean isLogin) {
		this.menu = menu;
		if (this.menu != null) {
			count.setText(String.format("(%s건)", menu.getCount()));
			// A count of "5" shows "(5건)", while "0" hides the label, as does being logged out.
			count.setVisibility(isLogin == true && "0".equals(menu.getCount()) == false ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.main:
				try {
					// The session is read from the database at tap time, not taken from the
					// isLogin flag used at bind time.
					boolean isExistLoginSession = SessionDBSingleton.getInstance(activity).getSessionDBQuery().isExist();
					if (isExistLoginSession == true) {
						TourPlanManager.executeTourPlanList(activity);
					} else if (activity == null || activity.isFinishing()) {
					} else {
						// Nothing launches when the activity is null or finishing; otherwise login
						// gets the menu URL and the plan manager's own request code.
						ActivityManager.callLogin(activity, menu.getUrl(), TourPlanManager.REQ_LOGIN);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					break;
				}
			default:
				break;
		}
	}
}
