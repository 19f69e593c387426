/*
 * A click handler that inverts one of the three visibility flags of a MapScreenState, chosen by
 * kind, and writes the new value back so that readers of that state recompose.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0 {
    public final int kind;
    public final MapScreenState state;

    public ToggleFlagAction(MapScreenState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
    	boolean visible;
        // Kinds 3, 4 and 5 act like 0, 1 and 2: 3 and 0 toggle confirmed, 4 and 1 toggle rumored,
        // and 5, 2 and any other value toggle event.
        switch(this.kind) {
        	case 3:
        	  // The flag is read and then written, so two calls restore it: true becomes false and
        	  // then true again.
        	  visible = !state.isConfirmedVisible();
        	  state.confirmedVisible.setValue(visible);
        	  break;
        	case 4:
        	  visible = !state.isRumoredVisible();
        	  state.rumoredVisible.setValue(visible);
        	  break;
        	case 5:
        	  visible = !this.state.isEventVisible();
        	  this.state.eventVisible.setValue(visible);
        	  break;
        	default:
        	  switch(this.kind) {
        	  	case 0:
        	  		visible = !this.state.isConfirmedVisible();
        	  		this.state.confirmedVisible.setValue(visible);
        	  		break;
            	case 1:
            	  visible = !this.state.isRumoredVisible();
            	  this.state.rumoredVisible.setValue(visible);
            	  break;
            	default:
            	  visible = !this.state.isEventVisible();
            	  this.state.eventVisible.setValue(visible);
            	  break;
        	  }
        	  break;
      }

        return Unit.INSTANCE;
    }
}
