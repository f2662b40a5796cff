package app.measurement;

import com.google.android.gms.internal.measurement.zziw;

/**
 * What a message class tells the runtime about itself, for MessageSchemaRegistry.
 */
public interface MessageInfo {
    boolean isMessageSetWireFormat();

    /**
     * The only part of MessageInfo that MessageSchemaFactory uses.
     */
    zziw getDefaultInstance();

    /**
     * 1 for messages that may have extensions.
     */
    int getSyntax();
}
