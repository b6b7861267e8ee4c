/*
 * Screen that shows the notifications list. Creating its view binds the widgets, keeps the
 * fragment manager and context, and starts a fetch through the presenter when a network is
 * available. The presenter's callback then fills the RecyclerView or shows the server's status
 * message. The back button pops the fragment back stack.
 */
package com.dravedor.amwagagent.Notifications.Views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.Notifications.Core.Adapters.NotificationsAdapter;
import com.dravedor.amwagagent.Notifications.Core.Listeners.NotificationsListener;
import com.dravedor.amwagagent.Notifications.Core.Presenters.NotificationsPresenter;
import com.dravedor.amwagagent.Notifications.Core.Responses.NotificationsResponse;
import com.dravedor.amwagagent.R;

public class NotificationsFragment extends BaseFragment implements NotificationsListener {
    @BindView(R.id.notificationsBackBtn)
    ImageView notificationsBackBtn;
    @BindView(R.id.notificationsRV)
    RecyclerView notificationsRV;
    View view;
    FragmentManager fm;
    Context context;
    NotificationsPresenter notificationsPresenter = new NotificationsPresenter();
    NotificationsAdapter notificationsAdapter;

    public NotificationsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.notifications_layout, container, false);
        // Binding must come before LoadData, since the callback writes to notificationsRV.
        ButterKnife.bind(this, view);
        // Kept for the back button and handed on to the adapter.
        fm = getFragmentManager();
        context = getContext();
        LoadData();
        return view;
    }

    @OnClick(R.id.notificationsBackBtn)
    public void onViewClicked() {
        fm.popBackStack();
    }

    @Override
    public void LoadData() {
        // When offline, no request is made and the list stays empty with no message.
        if (Utilities.isNetworkAvailable(context)) {
            notificationsPresenter.Notifications(this);
        }
    }

    @Override
    public void isNotificationsListed(NotificationsResponse notificationsResponse) {
        // A null response, from a failed call or an unsuccessful HTTP reply, leaves the screen
        // unchanged.
        if (notificationsResponse != null) {
            // The status code is compared as a string, so only the exact text "200" counts as
            // success.
            switch (notificationsResponse.getStatus().getCode()) {
                case "200":
                    // The layout manager and adapter are rebuilt on each successful load,
                    // replacing any earlier list.
                    notificationsRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    notificationsAdapter = new NotificationsAdapter(context, fm, notificationsResponse.getResult());
                    notificationsRV.setAdapter(notificationsAdapter);
                    break;
                default:
                    // Any other code, such as "404", shows the server's message as a short toast.
                    Toast.makeText(context, notificationsResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
