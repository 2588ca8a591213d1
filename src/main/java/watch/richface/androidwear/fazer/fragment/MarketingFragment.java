/*
 * Shows the server's full watch-face list in a vertical RecyclerView, with a card in its place
 * while the list is empty. ButterKnife binds the views in onCreateView. onViewCreated then
 * attaches an empty adapter and starts one asynchronous catalogue request. The callback, on the
 * main thread, adds the result and updates the card. Success, HTTP error and network failure all
 * end in the same card check, so the card shows whenever no faces arrived.
 */
package watch.richface.androidwear.fazer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import watch.richface.androidwear.fazer.R;
import watch.richface.androidwear.fazer.adapter.RichFaceAdapter;
import watch.richface.androidwear.fazer.http.RetrofitHttpUtil;
import watch.richface.androidwear.fazer.json.Watch;

/**
 * The full catalogue of watch faces from the server; a card says so while there are none.
 */
public class MarketingFragment extends Fragment {

    /**
     * These fields are not private because ButterKnife's generated binder assigns them directly;
     * ScreensTest reads them too.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.card_view_empty)
    CardView emptyMessageCardView;

    private RichFaceAdapter richFaceAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_marketing, container, false);
        // Binding has to happen here, before onViewCreated uses the fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Passing false gives full-width rows. The adapter holds the new list and grows it through
        // addAll.
        richFaceAdapter = new RichFaceAdapter(new ArrayList<>(), false);
        mRecyclerView.setAdapter(richFaceAdapter);

        // RetrofitHttpUtil builds a new service for each call and delivers callbacks on the main
        // looper, so the view can be updated here directly.
        RetrofitHttpUtil.getService().getWatchfaces().enqueue(new Callback<List<Watch>>() {
            @Override
            public void onResponse(Call<List<Watch>> call, Response<List<Watch>> response) {
                // An unsuccessful code such as 500 and a 2xx with a null body both add nothing. A
                // body of [] adds zero faces. In all three cases the check below then shows the
                // card.
                if (response.isSuccessful() && response.body() != null) {
                    richFaceAdapter.addAll(response.body());
                }
                showEmptyMessageIfNoWatches();
            }

            @Override
            public void onFailure(Call<List<Watch>> call, Throwable t) {
                showEmptyMessageIfNoWatches();
            }
        });
    }

    /**
     * The check reads the adapter's current count, and only the request callbacks above call it.
     */
    private void showEmptyMessageIfNoWatches() {
        emptyMessageCardView.setVisibility(richFaceAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
