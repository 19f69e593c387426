// Stand-in for the Aliyun push SDK's outcome of the ELS channel init: the channel type and the result.
package vippush;

import result.PushResult;

public final class ElsResult {
    public final int channel;
    public final PushResult result;

    public ElsResult(int channel, PushResult result) {
        this.channel = channel;
        this.result = result;
    }
}
