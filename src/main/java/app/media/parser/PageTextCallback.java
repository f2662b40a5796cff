package app.media.parser;

import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the result of {@link PageTextExtractor}'s script, an object with the page text, and
 * hands the text to the extractor's callback.
 */
public final class PageTextCallback implements ValueCallback<String> {
  public final PageTextExtractor extractor;

  public PageTextCallback(PageTextExtractor extractor) {
    this.extractor = extractor;
  }

  @Override
  public void onReceiveValue(String value) {
    String text;
    try {
      // optString gives an empty string when the object has no text key.
      text = new JSONObject(value).optString("text");
    } catch (JSONException e) {
      // An empty result, as after a failed evaluation, or one that is no object gives no text.
      text = "";
    }
    // Reached on both success and a JSON failure, so the callback always hears back.
    extractor.callback.zzc(extractor.request, extractor.webView, text, extractor.forceEval);
  }
}
