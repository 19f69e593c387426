/*
 * A zero-argument action with three kinds that reuse the same two fields. Kind 0 calls a callback
 * with a VideoEntry, and kind 1 stores a tab name in a MutableState. Kind 2 runs OkHttp's HTTP/2
 * read loop until the stream ends, then closes the connection with codes chosen by how the loop
 * ended. In every kind-2 path the reader is closed quietly.
 */
package app.media2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

import java.io.IOException;
import java.util.List;

/**
 * 无参 lambda：按 kind 执行分区回调、切换选中标签或运行 HTTP/2 读取循环。
 */
public final class TaskAction implements Function0 {

    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Used for kinds 0 and 1; the Http2Connection constructor below sets kind 2.
     */
    public TaskAction(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Kind 0: payload is the callback and target is the VideoEntry passed to it.
            case 0:
                ((Function1) payload).invoke((VideoEntry) target);
                return unit;
            case 1:
                MutableState selectedTab = (MutableState) target;
                String tab = (String) payload;
                List tabTitles = MediaScreenUi.tabTitles;
                // Writing the state makes composables that read it recompose, so the clicked tab
                // becomes the selected one.
                selectedTab.setValue(tab);
                return unit;
            default:
                Http2Connection connection = (Http2Connection) target;
                Http2Reader reader = (Http2Reader) payload;
                try {
                    // The first frame must be the SETTINGS preface (requireSettings is true); any
                    // other first frame ends the loop through the IOException path.
                    if (!reader.nextFrame(true, connection.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Each frame is handed to the connection's reader runnable; the loop ends when
                    // nextFrame returns false at end of stream.
                    while (reader.nextFrame(false, connection.getReaderRunnable())) {
                    }
                } catch (IOException e) {
                    // Any read failure closes both the connection and its streams with
                    // PROTOCOL_ERROR, keeping the exception as the cause, and returns normally.
                    connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    Util.closeQuietly(reader);
                    return unit;
                } catch (Throwable t) {
                    // Any other throwable closes with INTERNAL_ERROR, releases the reader, then
                    // rethrows.
                    connection.close$okhttp(ErrorCode.INTERNAL_ERROR, ErrorCode.INTERNAL_ERROR, null);
                    Util.closeQuietly(reader);
                    throw t;
                }
                // A normal end closes the connection with NO_ERROR and cancels any streams still
                // open.
                connection.close$okhttp(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null);
                Util.closeQuietly(reader);
                return unit;
        }
    }

    public TaskAction(Http2Connection connection, Http2Reader reader) {
        this.kind = 2;
        this.target = connection;
        this.payload = reader;
    }
}
