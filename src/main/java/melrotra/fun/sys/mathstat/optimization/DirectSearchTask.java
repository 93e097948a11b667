package melrotra.fun.sys.mathstat.optimization;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import melrotra.item.functions.FunctionCalculationException;

import org.apache.commons.math.optimization.ConvergenceChecker;
import org.apache.commons.math.optimization.CostException;
import org.apache.commons.math.optimization.CostFunction;
import org.apache.commons.math.optimization.DirectSearchOptimizer;

/**
 * Runs the optimizer on the executor's thread. Each cost it needs is handed to the host one point
 * at a time: getX gives the requested point and setCost returns its cost to the optimizer.
 */
public class DirectSearchTask implements Runnable {
  /**
   * How long getX waits for the optimizer to request a point or to finish.
   */
  private static final long TIMEOUT_SECONDS = 60;

  private final DirectSearchOptimizer optimizer;
  private final double[] vertexA;
  private final double[] vertexB;
  private final int maxEvaluations;
  private final ConvergenceChecker checker;
  /**
   * The requested points, then the final one, as a double[]; or the failure of minimize.
   */
  private final BlockingQueue<Object> points = new LinkedBlockingQueue<Object>();
  private final BlockingQueue<Double> costs = new LinkedBlockingQueue<Double>();
  /**
   * Volatile because run sets it on the executor's thread and getX reads it on the caller's
   * thread.
   */
  private volatile boolean finished = false;
  /**
   * Only getX and isTerminated touch it, both on the caller's thread.
   */
  private boolean terminated = false;

  public DirectSearchTask(DirectSearchOptimizer optimizer, double[] vertexA, double[] vertexB, int maxEvaluations,
      ConvergenceChecker checker) {
    this.optimizer = optimizer;
    this.vertexA = vertexA;
    this.vertexB = vertexB;
    this.maxEvaluations = maxEvaluations;
    this.checker = checker;
  }

  public void run() {
    CostFunction costFunction = new CostFunction() {
      public double cost(double[] x) throws CostException {
        try {
          // A copy is queued, so later changes to x by the optimizer do not alter the point the
          // caller reads.
          points.put(x.clone());
          // Blocks with no timeout until setCost supplies this point's cost.
          return costs.take();
        } catch (InterruptedException e) {
          // The search was abandoned.
          throw new CostException(e);
        }
      }
    };
    Object last;
    try {
      last = optimizer.minimize(costFunction, maxEvaluations, checker, vertexA, vertexB).getPoint();
    } catch (Exception e) {
      // The failure travels through the same queue, and getX rethrows it.
      last = e;
    }
    // Must be set before the final point is queued. getX reads it after taking that point, and the
    // other order could let getX return the final point with finished still false.
    finished = true;
    points.add(last);
  }

  /**
   * Hands the cost of the point last given by getX back to the optimizer.
   */
  public void setCost(double cost) {
    // Call exactly once per point from getX. An extra cost stays queued and is taken as the cost
    // of the next point.
    costs.add(cost);
  }

  /**
   * Waits for the next point to evaluate, or for the final point once the optimizer has finished.
   */
  public double[] getX() throws TimeoutException, FunctionCalculationException {
    Object next;
    try {
      // A null after 60 seconds means the optimizer neither asked for a point nor finished.
      next = points.poll(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      // Restores the interrupt flag that the exception cleared.
      Thread.currentThread().interrupt();
      throw new FunctionCalculationException("Waiting for the optimizer got", e);
    }
    if (next == null)
      throw new TimeoutException("The optimizer gave no point within " + TIMEOUT_SECONDS + " seconds");
    if (next instanceof Exception)
      throw new FunctionCalculationException("Optimizing got", (Exception) next);
    // The optimizer waits for a cost after each requested point, so it has finished only when
    // this was its last one.
    terminated = finished;
    return (double[]) next;
  }

  public boolean isTerminated() {
    return terminated;
  }
}
