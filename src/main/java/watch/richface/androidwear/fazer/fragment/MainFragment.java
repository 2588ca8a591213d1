/*
 * Shows the main tab: a scroll view tied to the material view pager header, a horizontal list of
 * watches filled from the remote JSON service, a web banner, and three buttons. onAttach captures
 * the host activity and onCreateView inflates and binds the views. onViewCreated then attaches the
 * list adapter before it starts the asynchronous fetch, whose callback adds results to that same
 * adapter. Button taps reach the click handlers through the binding class.
 */
package watch.richface.androidwear.fazer.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.materialviewpager.MaterialViewPagerAnimator;
import com.github.florent37.materialviewpager.MaterialViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import watch.richface.androidwear.fazer.R;
import watch.richface.androidwear.fazer.activity.MainActivity;
import watch.richface.androidwear.fazer.adapter.RichFaceAdapter;
import watch.richface.androidwear.fazer.http.RetrofitHttpUtil;
import watch.richface.androidwear.fazer.http.RichfaceService;
import watch.richface.androidwear.fazer.json.Watch;
import watch.richface.androidwear.fazer.util.Sender;
import watch.richface.androidwear.fazer.util.UriHelper;

public class MainFragment extends Fragment {
    private static final String TAG = "MainFragment";

    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.recyclerView_marketing)
    RecyclerView recyclerViewMarketing;

    /**
     * Created empty in onViewCreated, and the fetch callback adds to it, so it has to exist before
     * the request is enqueued.
     */
    private RichFaceAdapter richFaceAdapter;
    /**
     * Set only when the host context is a MainActivity; otherwise it stays null, and onClickMore
     * dereferences it.
     */
    private MainActivity mainActivity;

    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Fills the @BindView fields, which stay null until this runs; onViewCreated uses them and
        // comes after this method in the fragment lifecycle.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is static, so this turns off the pager animator's logging for every pager, not
        // just this one.
        MaterialViewPagerAnimator.ENABLE_LOG = false;
        // Registers the scroll view so that its scrolling drives the shared pager header
        // animation.
        MaterialViewPagerHelper.registerScrollView(getActivity(), nestedScrollView);

        recyclerViewMarketing.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // The adapter is attached while empty so the list shows at once; entries arrive later from
        // getAndStoreWatchfacesForMarketing.
        richFaceAdapter = new RichFaceAdapter(new ArrayList<>(), true);
        recyclerViewMarketing.setAdapter(richFaceAdapter);
        getAndStoreWatchfacesForMarketing();

        final WebView pushWebView = view.findViewById(R.id.push_web_view);
        // JavaScript is enabled before loadUrl so the banner's scripts can run on the first load.
        pushWebView.getSettings().setJavaScriptEnabled(true);
        // Set client to handle javascript popups
        pushWebView.setWebChromeClient(new WebChromeClient());
        pushWebView.loadUrl("https://www.faces-vendor.example/pushbanner.php");
    }

    @OnClick(R.id.btnRemoteInstall)
    public void sendRemoteInstallRequest() {
        // Asks the paired watch to open this app's store page; the toast tells the user to look at
        // the watch.
        Sender.sendRequestToOpenWearStore(this.getActivity());
        Toast.makeText(getContext(), "Requesting app on the Wear Store. Please, check the smartwatch", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnBuyPremiumInstall)
    public void buyRemoteInstallRequest() {
        // Opens the premium edition's store page in whichever phone app handles the view intent.
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setData(UriHelper.getGooglePlay("watch.richface.androidwear.premium.fazer")));
    }

    @OnClick(R.id.btnMoreWatches)
    public void onClickMore() {
        mainActivity.showMarketingTab();
    }

    /**
     * Fetches the watch list asynchronously; on Android, Retrofit delivers the callback on the
     * main thread, so the adapter can be updated directly.
     */
    private void getAndStoreWatchfacesForMarketing() {
        RichfaceService richfaceService = RetrofitHttpUtil.getService();
        Call<List<Watch>> listCall = richfaceService.getWatchfaces();
        listCall.enqueue(new Callback<List<Watch>>() {
            @Override
            public void onResponse(Call<List<Watch>> call, Response<List<Watch>> response) {
                // Non-2xx responses are ignored and leave the list unchanged; a successful body is
                // passed straight to addAll.
                if (response.isSuccessful()) {
                    richFaceAdapter.addAll(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Watch>> call, Throwable t) {

            }
        });
    }
}
