package app.media2;

import app.coroutine.c1_2;
import la.y_2;

import java.io.IOException;
import java.util.List;

/**
 * 无参 lambda：按 kind 执行分区回调、切换选中标签或运行 HTTP/2 读取循环。
 */
public final class TaskAction implements za.a_2 {

    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskAction(int i, Object payload, Object target) {
        this.kind = i;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        y_2 unit = y_2.a;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Kind 0: payload is the callback and target is the ContentSection passed to it.
            case 0:
                ((za.c_2) payload).invoke((ContentSection) target);
                return unit;
            case 1:
                c1_2 selectedTab = (c1_2) target;
                String tab = (String) payload;
                List tabTitles = MediaScreenUi.tabTitles;
                selectedTab.setValue(tab);
                return unit;
            default:
                nc.n_2 connection = (nc.n_2) target;
                nc.r_2 reader = (nc.r_2) payload;
                try {
                    // The first read passes true and must succeed. If it fails, the IOException
                    // below is handled like any other read failure.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Reading repeats until b returns false. The loop body is empty on purpose.
                    while (reader.b(false, this)) {
                    }
                } catch (IOException e) {
                    connection.b(2, 2, e);
                    hc.b_2.d(reader);
                    return unit;
                } catch (Throwable t) {
                    connection.b(3, 3, null);
                    hc.b_2.d(reader);
                    throw t;
                }
                // A normal end of the loop reports codes 1 and 9.
                connection.b(1, 9, null);
                hc.b_2.d(reader);
                return unit;
        }
    }

    /**
     * Kind 2 stores the reader in payload and the connection in target, matching the casts in the
     * default branch.
     */
    public TaskAction(nc.n_2 connection, nc.r_2 reader) {
        this.kind = 2;
        this.target = connection;
        this.payload = reader;
    }
}
