package e6;

import java.util.List;

/** Stand-in for ads SDK internal: a pair of input and output lists. */
public final class b82 {
    public final List inputs;
    public final List outputs;

    public b82(List inputs, List outputs) {
        this.inputs = inputs;
        this.outputs = outputs;
    }
}
