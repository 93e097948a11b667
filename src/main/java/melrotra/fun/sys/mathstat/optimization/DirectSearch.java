/*
 * Runs a commons-math direct-search optimizer as a task on a single worker thread and feeds it one
 * cost per call. The first recalculate builds the optimizer through the builder, starts the task
 * and publishes its first point to the first output. Each later call counts an evaluation, hands
 * the task the cost from the third input and publishes the next point, or, once the task has
 * terminated, the final point to the second output. The fields carry this state between calls, and
 * clearing them makes the next call start over.
 */
package melrotra.fun.sys.mathstat.optimization;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixHelper;
import melrotra.item.matrix.NumericMatrix;

import org.apache.commons.math.optimization.DirectSearchOptimizer;

public class DirectSearch {
  static Logger log = Logger.getLogger("directsearch");

  private DirectSearchTask task = null;
  private ExecutorService executor;
  private int evaluation;
  private PreviousValues previousValues = null;

  public int getEvaluation() {
    return evaluation;
  }

  public void recalculate(IFunctionData data, IOptimizerBuilder optimizerBuilder)
      throws FunctionCalculationException {

    // After a timeout the executor is shut down but kept, so from then on every call returns here
    // without publishing anything.
    if (executor != null && executor.isShutdown())
      return;

    Object parameters[] = data.getParameters();
    // Parameter 0 must be a Double. intValue truncates, so 100.9 gives a limit of 100 evaluations.
    int maxEvaluations = ((Double) parameters[0]).intValue();
    double convergence = (Double) parameters[1]; // max evaluations and convergence number
    Matrix matricesIn[] = data.getMatricesIn();
    Matrix matricesOut[] = data.getMatricesOut();
    NumericMatrix vertexA = (NumericMatrix) matricesIn[0];

    if (!MatrixHelper.isVector(vertexA))
      throw new FunctionCalculationException("The vertix A is not a vector");
    NumericMatrix vertexB = (NumericMatrix) matricesIn[1];
    if (!MatrixHelper.isVector(vertexB))
      throw new FunctionCalculationException("The vertix B is not a vector");
    double[] valuesA = vertexA.getValues()[0];
    double[] valuesB = vertexB.getValues()[0];

    // reinitialize only if some of the parameters that affect simplex and optimizer were changed

    if (previousValues != null && !previousValues.sameAs(maxEvaluations, convergence, valuesA, valuesB)) {
      // sameAs compares the vertex arrays by reference, so a restart happens whenever getValues
      // returns a different array object, for example after a new vertex A is set; the old
      // executor is stopped with shutdownNow and the task == null branch below builds a new
      // search.
      task = null;
      executor.shutdownNow();
    }

    NumericMatrix costMat = (NumericMatrix) matricesIn[2];
    if (!MatrixHelper.isCell(costMat))
      throw new FunctionCalculationException("The cost function output matrix is not 1x1");

    NumericMatrix valOut = (NumericMatrix) matricesOut[0];
    NumericMatrix finalOut = (NumericMatrix) matricesOut[1];

    if (task == null) {
      // Parameters from index 2 on belong to the optimizer, each a Double or null; six parameters
      // give four optimizer entries.
      Double[] optimizerParameters = new Double[parameters.length - 2];
      for (int i = 0; i < optimizerParameters.length; i++)
        optimizerParameters[i] = (Double) parameters[i + 2];

      DirectSearchOptimizer optimizer = optimizerBuilder.buildOptimizer(optimizerParameters);
      ValueChecker checker = new ValueChecker(convergence);

      previousValues = new PreviousValues(maxEvaluations, convergence, valuesA, valuesB);
      task = new DirectSearchTask(optimizer, valuesA, valuesB, maxEvaluations, checker);
      // The first call counts as evaluation 0 and passes no cost to the task, so the cost input is
      // checked on this call but not read.
      evaluation = 0;
      executor = Executors.newSingleThreadExecutor();
      executor.submit(task);
    } else {
      evaluation++;
      // With maxEvaluations 2, the calls run at evaluations 0 and 1, and the third call reaches 2
      // and throws.
      if (evaluation >= maxEvaluations) {
        // Abandons the search, so the next call starts a fresh one.
        executor.shutdownNow();
        executor = null;
        task = null;
        previousValues = null;
        throw new FunctionCalculationException("The number of evaluations is >= " + maxEvaluations);
      }
      double cost = costMat.getValues()[0][0];
      if (data.isDebug())
        log.fine("Cost: " + cost);
      // This cost answers the point published on the previous call and is handed over before getX
      // reads the next point.
      task.setCost(cost);
    }

    if (data.isDebug())
      log.fine("Evaluation: " + evaluation);

    try {
      double[] x = task.getX();
      try {
        if (task.isTerminated()) {
          if (data.isDebug())
            log.fine("Optimization terminated. Result: " + Arrays.toString(x));
          // On the finishing call only finalOut is written; valOut keeps the last point handed
          // out.
          finalOut.setValuesAndNotify(new double[][] { x });
          // Clearing these makes the next call start a fresh optimization, even when the inputs are
          // unchanged. The finished worker thread ends.
          executor.shutdown();
          executor = null;
          task = null;
          previousValues = null;
        } else {
          if (data.isDebug())
            log.fine("X: " + Arrays.toString(x));
          valOut.setValuesAndNotify(new double[][] { x });
        }
      } catch (ArgumentException ex) {
        throw new FunctionCalculationException("Filling the result matrices got", ex);
      }
    } catch (TimeoutException ex) {
      log.log(Level.SEVERE, "Shutdown optimization thread because of timeout exception", ex);
      // executor and task stay set, so the check at the top of recalculate turns all later calls
      // into no-ops.
      executor.shutdownNow();
    }
  }

  /**
   * Holds the inputs the running search was started with, so recalculate can tell whether they
   * changed.
   */
  private static class PreviousValues {
    private final double[] vertexA;
    private final double[] vertexB;
    private double threshold;
    private double maxEvaluations;

    public PreviousValues(double maxEvaluations, double threshold, double[] vertexA, double[] vertexB) {
      this.maxEvaluations = maxEvaluations;
      this.threshold = threshold;
      this.vertexA = vertexA;
      this.vertexB = vertexB;
    }

    public boolean sameAs(double maxEvaluations, double threshold, double[] vertexA, double[] vertexB) {
      if (this.maxEvaluations == maxEvaluations && this.threshold == threshold && this.vertexA == vertexA
          && this.vertexB == vertexB) {
        return true;
      } else {
        return false;
      }
    }
  }
}
