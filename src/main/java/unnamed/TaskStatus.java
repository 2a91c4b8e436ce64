/*
 * Status value whose text is IN_PROGRESS for state 0 and SUCCESS for any other state, for example
 * 1 or -1.
 */
package unnamed;

public final class TaskStatus extends AbstractStatus {
  public final int state;

  public TaskStatus(int state) {
    this.state = state;
  }

  @Override
  public String toString() {
    switch (state) {
      case 0: {
        return "IN_PROGRESS";
      }
      default: {
        return "SUCCESS";
      }
    }
  }
}
