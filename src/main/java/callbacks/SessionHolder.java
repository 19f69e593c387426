package callbacks;

import callbacks.b0;

import java.util.LinkedHashSet;

public final class SessionHolder extends n6.f {
    public final a1.a_2 controller;

    /**
     * The controller is given a kind 0 adapter over host. f(this) runs only after every field is
     * set, so it sees a fully built controller.
     */
    public SessionHolder(b0 host) {
        TaggedAdapter taggedAdapter = new TaggedAdapter(0, host);
        a1.a_2 controller = new a1.a_2();
        controller.a = taggedAdapter;
        controller.b = new n6.g_2();
        new LinkedHashSet();
        controller.c = new LinkedHashSet();
        controller.d = new LinkedHashSet();
        controller.f(this);
        this.controller = controller;
    }

    @Override // n6.f
    public final void b(boolean value) {
    }
}
