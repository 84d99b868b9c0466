/*
 * Lays out graph nodes with a spring model, in which every pair of nodes is joined by a spring
 * whose rest length grows with their hop distance and whose stiffness falls with it. compute first
 * has init run a breadth-first search from every node to fill the ideal-length and strength
 * matrices. It then repeatedly picks the node under the most force and moves it by Newton steps,
 * and finally offset shifts all nodes into the drawing area. All state is static, so concurrent
 * layouts would share it, and stop, called from another thread, ends the loop through the volatile
 * _Stopped flag.
 */
package com.ixrolio.fswitch.lib.graph;

public class Spring {
   static final int MAX_TIMES_REPOSITIONED = 10;
   /**
    * Symmetric per-pair spring stiffness, built by init and cleared at the end of compute.
    */
   private static double[][] _Strength;
   /**
    * Symmetric per-pair rest length in pixels.
    */
   private static double[][] _Ideal;
   /**
    * First (X, Y) and second partial derivatives of the chosen node's energy, written by
    * findPartials and read by findDelta2 and compute.
    */
   private static double _PartialX;
   private static double _PartialY;
   private static double _PartialXX;
   private static double _PartialXY;
   private static double _PartialYX;
   private static double _PartialYY;
   static GraphModelIf _Model;
   static int _NodeCount;
   static volatile boolean _Stopped;
   /**
    * Cap on outer iterations per compute call, shared by all callers.
    */
   static int _MaxLoop = 500;

   private Spring() {
   }

   /**
    * Nodes at identical coordinates would give l = 0 and a division by zero in findPartials, so
    * each later node of a coincident pair is moved by a random factor in [-1.0, 0.4) of the pair's
    * ideal length, and the scan repeats until no two nodes coincide.
    */
   static void checkPositions() {
      boolean done = false;

      while (!done) {
         done = true;

         for (int i = 0; i < _NodeCount; ++i) {
            for (int j = i + 1; j < _NodeCount; ++j) {
               GraphNodeIf mov1nodei = _Model.getNodeAt(i);
               GraphNodeIf mov1nodej = _Model.getNodeAt(j);
               if (mov1nodei.getX() == mov1nodej.getX() && mov1nodei.getY() == mov1nodej.getY()) {
                  int delta = (int)((1.4d * Math.random() - 1.0d) * _Ideal[i][j]);
                  mov1nodej.setX(mov1nodej.getX() + delta);
                  delta = (int)((1.4d * Math.random() - 1.0d) * _Ideal[i][j]);
                  mov1nodej.setY(mov1nodej.getY() + delta);
                  done = false;
               }
            }
         }
      }
   }

   public static void compute(GraphModelIf model, int w, int h) {
      _Model = model;
      _NodeCount = _Model.getNodeCount();
      double[] delta = new double[_NodeCount];
      int[] ntimes = new int[_NodeCount];
      // The loop stops once the chosen node's force falls below half the sum of node count and
      // link count; 10 nodes and 12 links give 11.
      double threshold = 0.5d * (_NodeCount + _Model.getLinkCount());
      _Stopped = false;
      // Scale length: for 800 by 600, sqrt(120000) is about 346.4, and times 1.33 that gives about
      // 460.7, which becomes the ideal length of the longest shortest path.
      init(1.33d * Math.sqrt(w * h / 4));
      int nloops = 0;
      int n2times = 0;

      while (!_Stopped) {
         // Runs before each pass so that findDelta2 never sees a zero distance.
         checkPositions();
         double dmax = 0.0d;

         int node;
         int index;
         for (node = 0; node < _NodeCount; ++node) {
            delta[node] = Math.sqrt(findDelta2(node));
            if (delta[node] > dmax) {
               dmax = delta[node];
            }

            // n2times tracks the largest number of times any node has been moved.
            if (ntimes[node] > n2times) {
               n2times = ntimes[node];
            }
         }

         node = 0;
         double maxMetric = 0.0d;

         double metric;
         for (index = 0; index < _NodeCount; ++index) {
            if (n2times != 0) {
               // Blends normalized force with how rarely a node has moved; ntimes/n2times is
               // integer division, so with ntimes 3 and n2times 5 it is 0 and the term adds 0.5,
               // while the most-moved nodes add 0.
               metric = 0.5D * (delta[index] / dmax) + 0.5D * (1 - (ntimes[index] / n2times));
            } else {
               metric = delta[index] / dmax;
            }

            if (metric > maxMetric) {
               node = index;
               maxMetric = metric;
            }
         }

         // The chosen node has the largest metric, so when even its force is under threshold the
         // layout is treated as settled.
         if (delta[node] < threshold || nloops >= _MaxLoop) {
            break;
         }

         index = 0;

         // Up to ten Newton-Raphson steps on one node: dx and dy solve the 2x2 system [XX XY; YX
         // YY]·[dx dy] = [-X -Y] by Cramer's rule and are truncated to whole pixels.
         while (delta[node] > threshold && index < 10) {
            findPartials(node);
            int dy = (int)((-_PartialY * _PartialXX - -_PartialX * _PartialYX) / (_PartialXX * _PartialYY - _PartialXY * _PartialYX));
            int dx = (int)((-_PartialX * _PartialYY - _PartialXY * -_PartialY) / (_PartialXX * _PartialYY - _PartialXY * _PartialYX));
            GraphNodeIf mov = _Model.getNodeAt(node);
            mov.setX(mov.getX() + dx);
            mov.setY(mov.getY() + dy);
            delta[node] = Math.sqrt(findDelta2(node));
            ++index;
         }

         // Counted so that the metric favors nodes moved fewer times.
         ++ntimes[node];
         ++nloops;
      }

      // The matrices are released afterwards, while _Model still refers to the model.
      offset(w, h);
      _Ideal = null;
      _Strength = null;
   }

   /**
    * Squared gradient length of node i's energy; compute takes its square root as the force on the
    * node.
    */
   static double findDelta2(int i) {
      findPartials(i);
      double delta2 = _PartialX * _PartialX + _PartialY * _PartialY;
      return delta2;
   }

   /**
    * Sums, over all other nodes, the gradient and Hessian of kij·(l − lij)²/2 with respect to node
    * i's position; for example xd = 3, yd = 4 and lij = 10 give l = 5 and a PartialX contribution
    * of kij·(3 − 6) = −3·kij, pushing i away to stretch toward 10.
    */
   static void findPartials(int i) {
      _PartialX = 0.0d;
      _PartialY = 0.0d;
      _PartialXX = 0.0d;
      _PartialXY = 0.0d;
      _PartialYX = 0.0d;
      _PartialYY = 0.0d;
      GraphNodeIf n = _Model.getNodeAt(i);
      int x1 = n.getX();
      int y1 = n.getY();

      for (int k = 0; k < _NodeCount; ++k) {
         if (k != i) {
            n = _Model.getNodeAt(k);
            int x2 = n.getX();
            int y2 = n.getY();
            double xd = x1 - x2;
            double yd = y1 - y2;
            double l = Math.sqrt(xd * xd + yd * yd);
            double l3 = l * l * l;
            // Unreachable pairs have strength 0, so their ideal length adds nothing.
            double kij = _Strength[i][k];
            double lij = _Ideal[i][k];
            _PartialX = _PartialX + kij * (xd - lij * xd / l);
            _PartialY += kij * (yd - lij * yd / l);
            _PartialXX += kij * (1.0d - lij * yd * yd / l3);
            _PartialXY += kij * (lij * xd * yd / l3);
            _PartialYX += kij * (lij * yd * xd / l3);
            _PartialYY += kij * (1.0d - lij * xd * xd / l3);
         }
      }

   }

   public static final int getMaxLoop() {
      return _MaxLoop;
   }

   /**
    * euclidianDelta is the rest length given to the longest reachable path and to every
    * unreachable pair.
    */
   static void init(double euclidianDelta) {
      int qIndex = 0;
      // Entries are (node, predecessor) pairs; each node is enqueued at most once per source, so
      // 2·n slots suffice, and the front is dropped by shifting the array.
      int[] queue = new int[_NodeCount * 2];
      boolean[] visited = new boolean[_NodeCount];
      int[][] relDist = new int[_NodeCount][_NodeCount];

      // breadth-first search from every node to get hop distances
      for (int met = 0; met < _NodeCount; ++met) {
         int iters;
         for (iters = 0; iters < _NodeCount; ++iters) {
            visited[iters] = false;
         }

         visited[met] = true;
         GraphNodeIf start = _Model.getNodeAt(met);

         for (iters = 0; iters < _NodeCount; ++iters) {
            if (start.isNeighbor(_Model.getNodeAt(iters))) {
               queue[qIndex++] = iters;
               queue[qIndex++] = met;
               visited[iters] = true;
            }
         }

         while (qIndex > 0) {
            iters = queue[0];
            int distIndex = queue[1];
            qIndex -= 2;
            System.arraycopy(queue, 2, queue, 0, qIndex);
            // The predecessor's distance from met was already set when the predecessor was
            // dequeued, so this adds one hop; a direct neighbor has met as its predecessor and
            // relDist[met][met] = 0, giving 1.
            relDist[met][iters] = relDist[distIndex][met] + 1;
            relDist[iters][met] = relDist[met][iters];
            GraphNodeIf hop = _Model.getNodeAt(iters);

            for (int i = 0; i < _NodeCount; ++i) {
               if (hop.isNeighbor(_Model.getNodeAt(i)) && !visited[i]) {
                  queue[qIndex++] = i;
                  queue[qIndex++] = iters;
                  visited[i] = true;
               }
            }
         }
      }

      // unreachable pairs
      for (int row = 0; row < _NodeCount; ++row) {
         for (int i = row + 1; i < _NodeCount; ++i) {
            // After the searches, an off-diagonal 0 means the pair was never reached.
            if (relDist[row][i] == 0) {
               relDist[i][row] = Integer.MAX_VALUE;
               relDist[row][i] = Integer.MAX_VALUE;
            }
         }
      }

      // Starts from the diagonal 0 and keeps the largest finite hop count.
      int maxHops = relDist[0][0];
      double totalHops = 0.0d;

      int j;
      for (int i = 0; i < _NodeCount; ++i) {
         for (j = i + 1; j < _NodeCount; ++j) {
            int hop = relDist[i][j];
            if (maxHops < hop && hop < Integer.MAX_VALUE) {
               maxHops = hop;
            }

            totalHops += hop < Integer.MAX_VALUE ? hop : 0;
         }
      }

      // The sum of finite pair distances is divided by the node count, not by the pair count.
      double meanHops = totalHops / _NodeCount;
      double springK = euclidianDelta / (double)maxHops;
      _Ideal = new double[_NodeCount][_NodeCount];
      _Strength = new double[_NodeCount][_NodeCount];

      for (j = 0; j < _NodeCount; ++j) {
         for (int k = j + 1; k < _NodeCount; ++k) {
            _Ideal[j][k] = relDist[j][k] < Integer.MAX_VALUE ? springK * relDist[j][k] : euclidianDelta;
            _Ideal[k][j] = _Ideal[j][k];
            int hops = relDist[j][k];
            if (hops < Integer.MAX_VALUE) {
               // Stiffness falls with the square of the distance: with meanHops 2, a one-hop pair
               // gets 4 and a four-hop pair gets 0.25.
               _Strength[j][k] = meanHops * meanHops / (hops * hops);
            } else {
               _Strength[j][k] = 0.0d;
            }

            _Strength[k][j] = _Strength[j][k];
         }
      }

   }

   /**
    * Translates all nodes so that the smallest x lands at 50 and the smallest y at 20, then clamps
    * x to w and y to h − 10; for example x_min −30 gives xoffset −80, which moves that node to 50.
    */
   static void offset(int w, int h) {
      GraphNodeIf n = _Model.getNodeAt(0);
      int x_min = n.getX();
      int y_min = n.getY();

      for (int i = 1; i < _NodeCount; ++i) {
         n = _Model.getNodeAt(i);
         if (n.getX() < x_min) {
            x_min = n.getX();
         }

         if (n.getY() < y_min) {
            y_min = n.getY();
         }
      }

      int xoffset = x_min - 50;
      int yoffset = y_min - 20;
      h -= 10;

      for (int i = 0; i < _NodeCount; ++i) {
         n = _Model.getNodeAt(i);
         n.setX(n.getX() - xoffset);
         if (n.getX() > w) {
            n.setX(w);
         }

         n.setY(n.getY() - yoffset);
         if (n.getY() > h) {
            n.setY(h);
         }
      }

   }

   /**
    * compute compares against _MaxLoop on every outer iteration, so a change also affects a layout
    * already running.
    */
   public static final void setMaxLoop(int maxLoop) {
      _MaxLoop = maxLoop;
   }

   /**
    * Sets the flag checked at the top of each outer loop in compute; offset still runs afterwards.
    */
   public static final void stop() {
      _Stopped = true;
   }
}
