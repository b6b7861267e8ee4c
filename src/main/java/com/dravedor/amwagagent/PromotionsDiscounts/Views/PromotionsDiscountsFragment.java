/*
 * Screen that lists promotions and discounts, with an overlay panel that shows one promo's code
 * and terms. onCreateView binds the widgets, loads four animations, then asks the presenter for
 * deals in Arabic when a network is available. The reply arrives in isPromotionsDiscountsListed,
 * which builds the list adapter and hands it this fragment as its GetInfoFromPromotionAdapter.
 * Through that callback the adapter can call getInfo, which animates the panel in and fills it.
 * The close icon animates the panel out again, and the back icon pops the fragment back stack.
 */
package com.dravedor.amwagagent.PromotionsDiscounts.Views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.amwagagent.General.Utilities.BaseFragment;
import com.dravedor.amwagagent.General.Utilities.Utilities;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Adapters.PromotionsDiscountsAdapter;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Listeners.GetInfoFromPromotionAdapter;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Listeners.PromotionsDiscountsListener;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Presenters.PromotionsDiscountsPresenter;
import com.dravedor.amwagagent.PromotionsDiscounts.Core.Responses.PromotionsDiscountResponse;
import com.dravedor.amwagagent.R;

public class PromotionsDiscountsFragment extends BaseFragment implements PromotionsDiscountsListener,
        GetInfoFromPromotionAdapter {

    /**
     * Captured in onCreateView; used by the back button and passed to the list adapter.
     */
    FragmentManager fm;
    /**
     * Loaded once in GetAnimation. Fade-in and slide-up open the info panel; slide-down and
     * fade-out close it.
     */
    Animation myFadeInAnimation;
    Animation mySlideUpAnimation;
    Animation mySlideDownAnimation;
    Animation myFadeOutAnimation;
    /**
     * Set in onCreateView and used for the animations, the network check, toasts and the adapter,
     * so it stays null until the view is created.
     */
    Context context;
    View view;
    PromotionsDiscountsAdapter promotionsDiscountsAdapter;
    @BindView(R.id.promoCodesBackBtn)
    ImageView promoCodesBackBtn;
    @BindView(R.id.promotionsDiscountsRV)
    RecyclerView promotionsDiscountsRV;
    @BindView(R.id.closeMoreSliderIV)
    ImageView closeMoreSliderIV;
    @BindView(R.id.moreInfoContentLLO)
    LinearLayout moreInfoContentLLO;
    @BindView(R.id.moreInfoRL)
    RelativeLayout moreInfoRL;
    @BindView(R.id.infoSliderPromoCodeTV)
    TextView infoSliderPromoCodeTV;
    @BindView(R.id.termsMsgTV)
    WebView termsMsgTV;


    /**
     * Holds no state, so one instance serves every LoadData call, and each call starts a separate
     * request.
     */
    PromotionsDiscountsPresenter promotionsDiscountsPresenter = new PromotionsDiscountsPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.promotions_discounts_layout,
                container,
                false);
        // Fills the @BindView fields from the inflated view; the handlers below write to those
        // fields.
        ButterKnife.bind(this,view);
        fm = getFragmentManager();
        // Context must be set before GetAnimation and LoadData, which both read it.
        context = getContext();
        GetAnimation();
        LoadData();
        return view;
    }
    /**
     * Loads the four panel animations from resources. It must run after context is set and before
     * either panel handler runs.
     */
    public void GetAnimation() {
        myFadeInAnimation = AnimationUtils
                .loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils
                .loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils
                .loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils
                .loadAnimation(context, R.anim.buttons_animation_fadeout);
    }
    /**
     * Handles both bound icons. Back pops the fragment back stack. Close runs getInfo's opening
     * sequence in reverse.
     */
    @OnClick({R.id.promoCodesBackBtn,  R.id.closeMoreSliderIV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.promoCodesBackBtn:
                fm.popBackStack();
                break;

            case R.id.closeMoreSliderIV:
                // The backdrop fades out while the content slides down; both are then hidden with
                // GONE so they take no layout space.
                moreInfoRL.setAnimation(myFadeOutAnimation);
                moreInfoRL.startAnimation(myFadeOutAnimation);
                moreInfoContentLLO.setAnimation(mySlideDownAnimation);
                moreInfoContentLLO.startAnimation(mySlideDownAnimation);
                moreInfoRL.setVisibility(View.GONE);
                moreInfoContentLLO.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Requests deals only when Utilities reports a network. Otherwise nothing loads and no message
     * is shown.
     */
    @Override
    public void LoadData() {
        if (Utilities.isNetworkAvailable(context)) {
            // The language is passed as "ar"; the reply comes back through
            // isPromotionsDiscountsListed on this fragment.
            promotionsDiscountsPresenter.PromotionsDiscounts(this,"ar");
        }
    }

    /**
     * A null response is ignored without any message. The status code is compared as a string:
     * "200" installs a vertical list bound to the results, and any other code shows the server's
     * message in a short toast.
     */
    @Override
    public void isPromotionsDiscountsListed(PromotionsDiscountResponse Response) {
        if (Response != null) {
            String code = Response.getStatus().getCode();
            switch (code) {
                case "200":
                    promotionsDiscountsRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    // Passing this as the last argument lets list items call back into getInfo.
                    promotionsDiscountsAdapter = new PromotionsDiscountsAdapter(context, fm, Response.getResults(), this);
                    promotionsDiscountsRV.setAdapter(promotionsDiscountsAdapter);
                    break;

                default:
                    Toast.makeText(context, Response.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the info panel: fades the backdrop in, slides the content up, makes both visible,
     * shows the code and renders Description as HTML in the WebView.
     */
    @Override
    public void getInfo(String PromoCode, String Description) {
        moreInfoRL.setAnimation(myFadeInAnimation);
        moreInfoRL.startAnimation(myFadeInAnimation);
        moreInfoContentLLO.setAnimation(mySlideUpAnimation);
        moreInfoContentLLO.startAnimation(mySlideUpAnimation);
        moreInfoRL.setVisibility(View.VISIBLE);
        moreInfoContentLLO.setVisibility(View.VISIBLE);
        infoSliderPromoCodeTV.setText(PromoCode);
        termsMsgTV.getSettings().setJavaScriptEnabled(true);
        // With a null base URL the HTML loads with no page origin; the text is declared as UTF-8.
        termsMsgTV.loadDataWithBaseURL(null,Description, "text/html", "utf-8", null);

        
    }


}
