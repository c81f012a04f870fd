// Stands for the ad SDK's preloader (not rebuilt): creating it loads no ad.
package o4

class Loader
