package io.galvafen.viewmodel.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableBoolean;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.IncludeWebviewBinding;
import io.galvafen.vmodel.BaseViewModel;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * A WebView page (layout include_webview) with a horizontal progress bar while loading and an
 * optional center loading view. Page events are forwarded to the overridable {@code onWeb...} and
 * {@code onJs...} methods.
 *
 * @param <V> the view the model is attached to
 */
public abstract class BaseWebViewModel<V extends ViewInterface<? extends IncludeWebviewBinding>> extends BaseViewModel<V> {

    private static final String TAG = "BaseWebViewModel";

    /**
     * Whether the center loading view is shown.
     */
    public final ObservableBoolean isShowCenterLoading = new ObservableBoolean(false);
    /**
     * Whether the horizontal progress bar is shown; it is shown when a page starts and hidden when
     * it has loaded.
     */
    public final ObservableBoolean isShowHorizontalBar = new ObservableBoolean(false);

    private final WebView webView;
    private boolean webViewInitialized;
    private Consumer<String> onTitleReceived;
    private Action onPageChanged;

    /**
     * @param context context the WebView is created with
     */
    public BaseWebViewModel(Context context) {
        webView = new WebView(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_webview;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    protected void onAttach() {
        if (!webViewInitialized) {
            webViewInitialized = true;
            initWebView();
        }
        ViewGroup container = getView().getBinding().flWeb;
        if (webView.getParent() != container) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Sets up the WebView: JavaScript, DOM storage, wide viewport, and the clients that forward
     * page events. Runs once, on the first attach.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isShowHorizontalBar.set(true);
                firePageChanged();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onWebLoadFinished(view, url);
                firePageChanged();
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                onWebLoadError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                BaseWebViewModel.this.onLoadResource(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                firePageChanged();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                onWebLoadProgress(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (onTitleReceived != null) {
                    try {
                        onTitleReceived.accept(title);
                    } catch (Exception e) {
                        Log.e(TAG, "title listener failed", e);
                    }
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return BaseWebViewModel.this.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return BaseWebViewModel.this.onJsConfirm(view, url, message, result);
            }
        });
    }

    private void firePageChanged() {
        if (onPageChanged != null) {
            try {
                onPageChanged.run();
            } catch (Exception e) {
                Log.e(TAG, "page listener failed", e);
            }
        }
    }

    /**
     * Told with the page title whenever one is received.
     */
    public void setOnTitleReceived(Consumer<String> onTitleReceived) {
        this.onTitleReceived = onTitleReceived;
    }

    /**
     * Told when a page starts, finishes or the history changes, e.g. to update back/forward
     * buttons.
     */
    public void setOnPageChanged(Action onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    /**
     * A page has loaded; hides the progress bar and the center loading view.
     */
    protected void onWebLoadFinished(WebView view, String url) {
        isShowHorizontalBar.set(false);
        isShowCenterLoading.set(false);
    }

    /**
     * Load progress 0..100, shown on the horizontal bar.
     */
    protected void onWebLoadProgress(WebView view, int progress) {
        if (isAttach()) {
            getView().getBinding().mpHorizontalBar.setProgress(progress);
        }
        if (progress >= 100) {
            isShowHorizontalBar.set(false);
        }
    }

    protected void onWebLoadError(WebView view, int errorCode, String description, String failingUrl) {
        isShowHorizontalBar.set(false);
        isShowCenterLoading.set(false);
    }

    protected void onLoadResource(WebView view, String url) {
    }

    /**
     * @return true when the alert was handled here
     */
    protected boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /**
     * @return true when the confirm was handled here
     */
    protected boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * Stops and destroys the WebView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.destroy();
    }

    @Override
    public void onViewAttached(View view) {
    }
}
