// Stand-in for the messages API's options; the project's client reads none of them.
package com.google.android.gms.nearby.messages;

import com.google.android.gms.common.api.Api;

public final class MessagesOptions implements Api.ApiOptions {
}
