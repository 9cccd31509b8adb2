// Stand-in for ocs.StatusMessage (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// A message posted to the launcher's UI handler: the view data (ResourceStrings) and a status text.
package ocs;

public class StatusMessage {
    public static class Status {
        private final String text;

        public Status(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    private ResourceStrings resourceStrings;
    private Status status = new Status(null);

    public void setResourceStrings(ResourceStrings resourceStrings) {
        this.resourceStrings = resourceStrings;
    }

    public ResourceStrings getResourceStrings() {
        return resourceStrings;
    }

    public void setStatus(String text) {
        this.status = new Status(text);
    }

    public Status getStatus() {
        return status;
    }
}
