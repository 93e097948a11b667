package melrotra.item.project;

/**
 * A change that the project refuses, such as a second matrix under a name it already holds.
 */
public class ProjectException extends Exception {
	/**
	 * Exception is Serializable, so a fixed serial version is declared.
	 */
	private static final long serialVersionUID = 1L;

	public ProjectException(String message) {
		super(message);
	}
}
