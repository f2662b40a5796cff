/*
 * Checks that PageTextExtractor.run evaluates JavaScript reading document.body.innerText in the
 * WebView and hands the text member of the returned JSON to its callback, and that it evaluates
 * nothing while JavaScript is off. The callback asserts it gets the same request and view, and
 * forceEval true, as given to the constructor.
 */
package app.media.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzayz;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageTextExtractorTest {
  private final WebView webView = new WebView(RuntimeEnvironment.getApplication());
  private final zzayz request = new zzayz();
  private final List<String> texts = new ArrayList<>();
  private final PageTextExtractor extractor = new PageTextExtractor(request,
      (r, view, text, forceEval) -> {
        assertTrue(r == request && view == webView && forceEval);
        texts.add(text);
      }, webView, true);

  @Test
  public void handsPageTextOn() {
    webView.getSettings().setJavaScriptEnabled(true);
    extractor.run();
    ShadowWebView shadow = shadowOf(webView);
    assertTrue(shadow.getLastEvaluatedJavascript().contains("document.body.innerText"));
    // Robolectric does not run the script, so the result JSON is fed to the captured callback by
    // hand.
    shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("{\"text\":\"Hello page\"}");
    assertEquals(List.of("Hello page"), texts);
  }

  @Test
  public void doesNothingWithJavaScriptOff() {
    extractor.run();
    assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    assertTrue(texts.isEmpty());
  }
}
