// Stand-in for unnamed.ActiveOperation (the Samsung SDS FIDO UAF authenticator engine's running command, shipped
// without a package name; not on any public registry): started once, then continued with the user's choice.
package unnamed;

import java.util.List;

public interface ActiveOperation {
    void start();

    void continueWith(List<String> selectedUserList);
}
