package app.media2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;

import app.startup.PrivacyLinkOpener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The media screen's small callbacks over its remembered holders; kind picks the body:
 * 0 返回 (close the tab), 1 留在 App (close the sheet), 2 继续打开 (close the sheet and open the AMap privacy
 * policy), 3 重试 (count a retry, which restarts the video loader), 4 关闭 (drop the video, its source and
 * message), 5 choose a video (close the tab, play the entry; a Function1), 6 open the leave-app sheet.
 */
public final class MediaScreenAction implements Function0, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MediaScreenAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.first).setValue(null);
                break;
            case 1:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                break;
            case 2:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                new PrivacyLinkOpener((UriHandler) this.first, 1).invoke();
                break;
            case 3: {
                MutableIntState retryCount = (MutableIntState) this.first;
                retryCount.setIntValue(retryCount.getIntValue() + 1);
                break;
            }
            case 4:
                ((MutableState) this.first).setValue(null);
                ((MutableState) this.second).setValue(null);
                ((MutableState) this.third).setValue(null);
                break;
            default:
                ((MutableState) this.first).setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object entry) {
        // kind 5: the tab closes before the player opens.
        ((MutableState) this.first).setValue(null);
        ((MutableState) this.second).setValue((VideoEntry) entry);
        return Unit.INSTANCE;
    }
}
