package q6

import p6.o0_2
import p6.v1_2

abstract class b_2 : v1_2(), o0_2
