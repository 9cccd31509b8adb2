// Stand-in for com.samsung.sds.uma.common.message.UmaMessage (Samsung SDS UMA client SDK, not on any public registry): the base of UMA messages (action and phase).
package com.samsung.sds.uma.common.message;

import com.samsung.sds.uma.common.registry.Actions;
import com.samsung.sds.uma.common.registry.Phases;
import com.samsung.sds.uma.common.util.JsonHelper;

public abstract class UmaMessage implements Message {
    private final Actions action;
    private final Phases phase;

    protected UmaMessage(Actions action, Phases phase) {
        this.action = action;
        this.phase = phase;
    }

    public Actions getAction() {
        return action;
    }

    public Phases getPhase() {
        return phase;
    }

    @Override
    public void validate() {
    }

    @Override
    public String toJson() {
        return JsonHelper.toJson(this);
    }
}
