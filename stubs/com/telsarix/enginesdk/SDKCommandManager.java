// Stand-in for com.telsarix.enginesdk.SDKCommandManager (Telsarix mobile security engine SDK, not on any public registry).
// Hands out a numbered command record for each engine command and drops it when the command is done.
package com.telsarix.enginesdk;

public class SDKCommandManager {
    public static class CommandInfo {
        public final int command;

        public CommandInfo(int command) {
            this.command = command;
        }
    }

    public CommandInfo createCommand(int command) {
        return new CommandInfo(command);
    }

    public static void destroyStaticCommand(CommandInfo commandInfo) {
    }
}
