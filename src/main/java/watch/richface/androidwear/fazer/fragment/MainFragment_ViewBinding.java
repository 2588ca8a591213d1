package watch.richface.androidwear.fazer.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import watch.richface.androidwear.fazer.R;

/**
 * Wires MainFragment's two views and three button handlers to one inflated layout.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View view7f08006e;

  private View view7f08006c;

  private View view7f08006d;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing or has another type, naming the field or
    // method in the message.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerViewMarketing = Utils.findRequiredViewAsType(source, R.id.recyclerView_marketing, "field 'recyclerViewMarketing'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnRemoteInstall, "method 'sendRemoteInstallRequest'");
    view7f08006e = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRemoteInstallRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyPremiumInstall, "method 'buyRemoteInstallRequest'");
    view7f08006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyRemoteInstallRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoreWatches, "method 'onClickMore'");
    view7f08006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.recyclerViewMarketing = null;

    // Listeners are cleared so the buttons no longer hold a reference to the fragment.
    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
  }
}
