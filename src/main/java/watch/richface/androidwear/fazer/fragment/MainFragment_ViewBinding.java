/*
 * Connects MainFragment to its inflated layout. The constructor looks up two required views into
 * the fragment's fields and attaches debounced click listeners to three buttons, each of which
 * calls one fragment handler. It keeps the buttons so that unbind can detach their listeners and
 * clear every reference, after which the object cannot be used again.
 */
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

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private MainFragment target;

  private View btnRemoteInstall;

  private View btnBuyPremiumInstall;

  private View btnMoreWatches;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerViewMarketing = Utils.findRequiredViewAsType(source, R.id.recyclerView_marketing, "field 'recyclerViewMarketing'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnRemoteInstall, "method 'sendRemoteInstallRequest'");
    btnRemoteInstall = view;
    // Debouncing collapses rapid repeated taps into a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRemoteInstallRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyPremiumInstall, "method 'buyRemoteInstallRequest'");
    btnBuyPremiumInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyRemoteInstallRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoreWatches, "method 'onClickMore'");
    btnMoreWatches = view;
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.recyclerViewMarketing = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // listener classes.
    btnRemoteInstall.setOnClickListener(null);
    btnRemoteInstall = null;
    btnBuyPremiumInstall.setOnClickListener(null);
    btnBuyPremiumInstall = null;
    btnMoreWatches.setOnClickListener(null);
    btnMoreWatches = null;
  }
}
