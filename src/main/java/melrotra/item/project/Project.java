package melrotra.item.project;

import java.util.HashMap;
import java.util.Map;

import melrotra.item.matrix.Matrix;

/**
 * Keeps the matrices of a project by their names.
 */
public class Project {
	/**
	 * The key is the matrix name, so names are unique within one project.
	 */
	private final Map<String, Matrix> matrices = new HashMap<String, Matrix>();

	/**
	 * Called by each matrix as it is created.
	 */
	public void addMatrix(Matrix matrix) throws ProjectException {
		final String name = matrix.getNamePackage();
		// A refused matrix is not stored, and the one already held stays.
		if (matrices.containsKey(name))
			throw new ProjectException("The project already holds a matrix named " + name);
		matrices.put(name, matrix);
	}
}
