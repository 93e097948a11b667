/*
 * Runs two library functions without a host application. main builds a project holding a numeric
 * input of two outer arrays of three values and two empty outputs. run wraps each input and output
 * pair in an anonymous IFunctionData, and the function fills the output through it. All three
 * matrices must exist in the project before recalculate is called, and print reads the outputs
 * only after both runs have finished.
 */
package melrotra.example;

import java.util.Arrays;

import melrotra.fun.sys.mathstat.statutils.ArithmeticMean;
import melrotra.fun.sys.util.Transpose;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;

/**
 * Example of a host: it creates a matrix in a project, hands it to two functions through its own
 * IFunctionData, and prints the input and the outputs.
 */
public class HostExample {

	public static void main(String[] args) throws Exception {
		final Project project = new Project();
		final NumericMatrix in = new NumericMatrix(project, "example.in");
		in.setValuesAndNotify(new double[][] { { 1, 2, 3 }, { 4, 5, 6 } });
		final NumericMatrix mean = new NumericMatrix(project, "example.mean");
		final NumericMatrix transposed = new NumericMatrix(project, "example.transposed");

		run(new ArithmeticMean(), in, mean);
		run(new Transpose(), in, transposed);

		print(in);
		print(mean);
		print(transposed);
	}

	private static void run(IFunction function, final Matrix in, final Matrix out) throws FunctionCalculationException {
		function.recalculate(new IFunctionData() {
			public Object[] getParameters() {
				// A null parameter array means a function that indexes its parameters would throw
				// NullPointerException, so this helper fits only parameterless functions.
				return null;
			}

			public Matrix[] getMatricesIn() {
				return new Matrix[] { in };
			}

			public Matrix[] getMatricesOut() {
				return new Matrix[] { out };
			}

			public boolean isDebug() {
				return false;
			}
		});
	}

	private static void print(NumericMatrix matrix) {
		System.out.println(matrix + ": " + Arrays.deepToString(matrix.getValues()));
	}
}
