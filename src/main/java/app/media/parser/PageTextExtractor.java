package app.media.parser;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzayp;
import com.google.android.gms.internal.ads.zzayz;

/**
 * Evaluates JavaScript in a {@link WebView} to fetch the text of the page body and hands the
 * result to a callback.
 */
public final class PageTextExtractor implements Runnable {
  public final zzayz request;
  public final zzayp callback;
  public final WebView webView;
  public final PageTextCallback resultHandler;
  public final boolean forceEval;

  public PageTextExtractor(zzayz request, zzayp callback, WebView webView, boolean forceEval) {
    this.request = request;
    this.callback = callback;
    this.webView = webView;
    this.forceEval = forceEval;
    this.resultHandler = new PageTextCallback(this);
  }

  @Override
  public void run() {
    // Scripts cannot be evaluated with JavaScript off, so no result is passed on.
    if (!webView.getSettings().getJavaScriptEnabled()) {
      return;
    }
    try {
      webView.evaluateJavascript(
              "(function() { return  {text:document.body.innerText}})();", resultHandler);
    } catch (Throwable t) {
      // Any failure is reported as empty text, so the callback still gets a value.
      resultHandler.onReceiveValue("");
    }
  }
}
