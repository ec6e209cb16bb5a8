package app.usb.transfer

/*
 * The FiiO KA5 repository's twelve setters as R8 compiled them: bodies 17 to 28 of the merged
 * coroutine class androidx/lifecycle/f0_2.kt (h9.w_2 is DataSource, t8.a_2 the RequestConfig, u8.*
 * the setting values, h9.b_2 the open step ResumeStep, h9.k_2 variants 0 to 11 SettingWrite,
 * d9.b_2 the close step), moved here out of that class. A compiler leftover: it stays out of the
 * build, where settingTransfer in SettingWrite.kt runs the same sequence.
 */
private class SettingWriteBodies {
    @Suppress("UNCHECKED_CAST")
    fun p(result: Any?): Any? {
        when (h) {
            // Body 17. Same sequence as A, with h9.b_2 variant 3, d9.b_2 variant 17, h9.k_2
            // variant 0 and m as u8.a_2.
            17 -> {
                val repository = j as h9.w_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = h9.b_2(repository, null, 3)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    val connection = (opened as v9.g_2).e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 17)
                    val request = h9.k_2(l as t8.a_2, m as u8.a_2, repository, connection, null, 0)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Body 18. Same sequence as A, with h9.b_2 variant 4, d9.b_2 variant 18, h9.k_2
            // variant 1 and m as u8.d_2.
            18 -> {
                val repository = j as h9.w_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = h9.b_2(repository, null, 4)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    val connection = (opened as v9.g_2).e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 18)
                    val request = h9.k_2(l as t8.a_2, m as u8.d_2, repository, connection, null, 1)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Body 19. Same sequence as A, with h9.b_2 variant 5, d9.b_2 variant 19, h9.k_2
            // variant 2 and m as u8.e_2.
            19 -> {
                val repository = j as h9.w_2
                val suspended = aa.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (i_2 == 2) {
                    w9.w_2.S(result)
                    outcome = (result as v9.j_2).d
                } else {
                    val scope: za.w_2
                    val opened: Any?
                    when (i_2) {
                        1 -> {
                            scope = k as za.w_2
                            w9.w_2.S(result)
                            opened = (result as v9.j_2).d
                        }
                        0 -> {
                            w9.w_2.S(result)
                            scope = k as za.w_2
                            val context = scope.m()
                            val open = h9.b_2(repository, null, 5)
                            k = scope
                            i_2 = 1
                            opened = o1.j_2.N(context, null, open, this)
                            if (opened === suspended) {
                                return suspended
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val openFailure = v9.j_2.a(opened)
                    if (openFailure != null) {
                        return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
                    }
                    val connection = (opened as v9.g_2).e as UsbDeviceConnection
                    val requestContext = scope.m()
                    val close = d9.b_2(connection, 19)
                    val request = h9.k_2(l as t8.a_2, m as u8.e_2, repository, connection, null, 2)
                    k = null
                    i_2 = 2
                    outcome = o1.j_2.N(requestContext, close, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val failure = v9.j_2.a(outcome)
                if (failure != null) {
                    return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
                }
                return outcome
            }
            // Bodies 20 to 28 run the same sequence in separate methods, differing only in variant
            // numbers and the u8 type of m.
            20 -> return t(result)
            21 -> return u(result)
            22 -> return v(result)
            23 -> return w(result)
            24 -> return x(result)
            25 -> return y(result)
            26 -> return A(result)
            27 -> return B(result)
            28 -> return C(result)
        }
    }

    /**
     * Body 26. Runs h9.b_2 variant 12 through o1.j_2.N in the scope's context. On success it runs
     * h9.k_2 variant 9 over the returned connection, handed to N together with d9.b_2 variant 26.
     * A failure of either step is mapped through a4.h_2.s with yb.a_2.a and returned boxed in
     * v9.j_2; otherwise the outcome is returned as obtained.
     */
    private fun A(result: Any?): Any? {
        val repository = j as h9.w_2
        val suspended = aa.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        if (i_2 == 2) {
            w9.w_2.S(result)
            outcome = (result as v9.j_2).d
        } else {
            val scope: za.w_2
            val opened: Any?
            when (i_2) {
                // Label 1: the open step finished while suspended, and the scope comes back from
                // k.
                1 -> {
                    scope = k as za.w_2
                    w9.w_2.S(result)
                    opened = (result as v9.j_2).d
                }
                0 -> {
                    w9.w_2.S(result)
                    scope = k as za.w_2
                    val context = scope.m()
                    val open = h9.b_2(repository, null, 12)
                    // Saved before N so that label 1 can restore it.
                    k = scope
                    i_2 = 1
                    opened = o1.j_2.N(context, null, open, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // An open failure stops here, before d9.b_2 or any request is built.
            val openFailure = v9.j_2.a(opened)
            if (openFailure != null) {
                return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
            }
            // Only the connection half of the v9.g_2 pair is used here. Bodies 9 to 15 also take
            // the UsbDevice from d.
            val connection = (opened as v9.g_2).e as UsbDeviceConnection
            val requestContext = scope.m()
            val close = d9.b_2(connection, 26)
            val request = h9.k_2(l as t8.a_2, m as u8.z_2, repository, connection, null, 9)
            // The scope is not read after label 2, so the reference is dropped before the call
            // that may suspend.
            k = null
            i_2 = 2
            outcome = o1.j_2.N(requestContext, close, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val failure = v9.j_2.a(outcome)
        if (failure == null) {
            return outcome
        }
        return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
    }

    /**
     * Body 27. Same sequence as A, with h9.b_2 variant 13, d9.b_2 variant 27, h9.k_2 variant 10
     * and m as u8.a0_2.
     */
    private fun B(result: Any?): Any? {
        val repository = j as h9.w_2
        val suspended = aa.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        if (i_2 == 2) {
            w9.w_2.S(result)
            outcome = (result as v9.j_2).d
        } else {
            val scope: za.w_2
            val opened: Any?
            when (i_2) {
                1 -> {
                    scope = k as za.w_2
                    w9.w_2.S(result)
                    opened = (result as v9.j_2).d
                }
                0 -> {
                    w9.w_2.S(result)
                    scope = k as za.w_2
                    val context = scope.m()
                    val open = h9.b_2(repository, null, 13)
                    k = scope
                    i_2 = 1
                    opened = o1.j_2.N(context, null, open, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val openFailure = v9.j_2.a(opened)
            if (openFailure != null) {
                return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
            }
            val connection = (opened as v9.g_2).e as UsbDeviceConnection
            val requestContext = scope.m()
            val close = d9.b_2(connection, 27)
            val request = h9.k_2(l as t8.a_2, m as u8.a0_2, repository, connection, null, 10)
            k = null
            i_2 = 2
            outcome = o1.j_2.N(requestContext, close, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val failure = v9.j_2.a(outcome)
        if (failure == null) {
            return outcome
        }
        return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
    }

    /**
     * Body 28. Same sequence as A, with h9.b_2 variant 14, d9.b_2 variant 28, h9.k_2 variant 11
     * and m as u8.f0_2.
     */
    private fun C(result: Any?): Any? {
        val repository = j as h9.w_2
        val suspended = aa.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        if (i_2 == 2) {
            w9.w_2.S(result)
            outcome = (result as v9.j_2).d
        } else {
            val scope: za.w_2
            val opened: Any?
            when (i_2) {
                1 -> {
                    scope = k as za.w_2
                    w9.w_2.S(result)
                    opened = (result as v9.j_2).d
                }
                0 -> {
                    w9.w_2.S(result)
                    scope = k as za.w_2
                    val context = scope.m()
                    val open = h9.b_2(repository, null, 14)
                    k = scope
                    i_2 = 1
                    opened = o1.j_2.N(context, null, open, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val openFailure = v9.j_2.a(opened)
            if (openFailure != null) {
                return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
            }
            val connection = (opened as v9.g_2).e as UsbDeviceConnection
            val requestContext = scope.m()
            val close = d9.b_2(connection, 28)
            val request = h9.k_2(l as t8.a_2, m as u8.f0_2, repository, connection, null, 11)
            k = null
            i_2 = 2
            outcome = o1.j_2.N(requestContext, close, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val failure = v9.j_2.a(outcome)
        if (failure == null) {
            return outcome
        }
        return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
    }

    /**
     * Body 20. Same sequence as A, with h9.b_2 variant 6, d9.b_2 variant 20, h9.k_2 variant 3 and
     * m as u8.g_2.
     */
    private fun t(result: Any?): Any? {
        val repository = j as h9.w_2
        val suspended = aa.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        if (i_2 == 2) {
            w9.w_2.S(result)
            outcome = (result as v9.j_2).d
        } else {
            val scope: za.w_2
            val opened: Any?
            when (i_2) {
                1 -> {
                    scope = k as za.w_2
                    w9.w_2.S(result)
                    opened = (result as v9.j_2).d
                }
                0 -> {
                    w9.w_2.S(result)
                    scope = k as za.w_2
                    val context = scope.m()
                    val open = h9.b_2(repository, null, 6)
                    k = scope
                    i_2 = 1
                    opened = o1.j_2.N(context, null, open, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val openFailure = v9.j_2.a(opened)
            if (openFailure != null) {
                return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
            }
            val connection = (opened as v9.g_2).e as UsbDeviceConnection
            val requestContext = scope.m()
            val close = d9.b_2(connection, 20)
            val request = h9.k_2(l as t8.a_2, m as u8.g_2, repository, connection, null, 3)
            k = null
            i_2 = 2
            outcome = o1.j_2.N(requestContext, close, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val failure = v9.j_2.a(outcome)
        if (failure == null) {
            return outcome
        }
        return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
    }

    /**
     * Body 21. Same sequence as A, with h9.b_2 variant 7, d9.b_2 variant 21, h9.k_2 variant 4 and
     * m as u8.i.
     */
    private fun u(result: Any?): Any? {
        val repository = j as h9.w_2
        val suspended = aa.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        if (i_2 == 2) {
            w9.w_2.S(result)
            outcome = (result as v9.j_2).d
        } else {
            val scope: za.w_2
            val opened: Any?
            when (i_2) {
                1 -> {
                    scope = k as za.w_2
                    w9.w_2.S(result)
                    opened = (result as v9.j_2).d
                }
                0 -> {
                    w9.w_2.S(result)
                    scope = k as za.w_2
                    val context = scope.m()
                    val open = h9.b_2(repository, null, 7)
                    k = scope
                    i_2 = 1
                    opened = o1.j_2.N(context, null, open, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val openFailure = v9.j_2.a(opened)
            if (openFailure != null) {
                return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
            }
            val connection = (opened as v9.g_2).e as UsbDeviceConnection
            val requestContext = scope.m()
            val close = d9.b_2(connection, 21)
            val request = h9.k_2(l as t8.a_2, m as u8.i, repository, connection, null, 4)
            k = null
            i_2 = 2
            outcome = o1.j_2.N(requestContext, close, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val failure = v9.j_2.a(outcome)
        if (failure == null) {
            return outcome
        }
        return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
    }

    /**
     * Body 22. Same sequence as A, with h9.b_2 variant 8, d9.b_2 variant 22, h9.k_2 variant 5 and
     * m as u8.o_2.
     */
    private fun v(result: Any?): Any? {
        val repository = j as h9.w_2
        val suspended = aa.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        if (i_2 == 2) {
            w9.w_2.S(result)
            outcome = (result as v9.j_2).d
        } else {
            val scope: za.w_2
            val opened: Any?
            when (i_2) {
                1 -> {
                    scope = k as za.w_2
                    w9.w_2.S(result)
                    opened = (result as v9.j_2).d
                }
                0 -> {
                    w9.w_2.S(result)
                    scope = k as za.w_2
                    val context = scope.m()
                    val open = h9.b_2(repository, null, 8)
                    k = scope
                    i_2 = 1
                    opened = o1.j_2.N(context, null, open, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val openFailure = v9.j_2.a(opened)
            if (openFailure != null) {
                return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
            }
            val connection = (opened as v9.g_2).e as UsbDeviceConnection
            val requestContext = scope.m()
            val close = d9.b_2(connection, 22)
            val request = h9.k_2(l as t8.a_2, m as u8.o_2, repository, connection, null, 5)
            k = null
            i_2 = 2
            outcome = o1.j_2.N(requestContext, close, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val failure = v9.j_2.a(outcome)
        if (failure == null) {
            return outcome
        }
        return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
    }

    /**
     * Body 23. Same sequence as A, with h9.b_2 variant 9, d9.b_2 variant 23, h9.k_2 variant 6 and
     * m as u8.s_2.
     */
    private fun w(result: Any?): Any? {
        val repository = j as h9.w_2
        val suspended = aa.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        if (i_2 == 2) {
            w9.w_2.S(result)
            outcome = (result as v9.j_2).d
        } else {
            val scope: za.w_2
            val opened: Any?
            when (i_2) {
                1 -> {
                    scope = k as za.w_2
                    w9.w_2.S(result)
                    opened = (result as v9.j_2).d
                }
                0 -> {
                    w9.w_2.S(result)
                    scope = k as za.w_2
                    val context = scope.m()
                    val open = h9.b_2(repository, null, 9)
                    k = scope
                    i_2 = 1
                    opened = o1.j_2.N(context, null, open, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val openFailure = v9.j_2.a(opened)
            if (openFailure != null) {
                return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
            }
            val connection = (opened as v9.g_2).e as UsbDeviceConnection
            val requestContext = scope.m()
            val close = d9.b_2(connection, 23)
            val request = h9.k_2(l as t8.a_2, m as u8.s_2, repository, connection, null, 6)
            k = null
            i_2 = 2
            outcome = o1.j_2.N(requestContext, close, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val failure = v9.j_2.a(outcome)
        if (failure == null) {
            return outcome
        }
        return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
    }

    /**
     * Body 24. Same sequence as A, with h9.b_2 variant 10, d9.b_2 variant 24, h9.k_2 variant 7 and
     * m as u8.t_2.
     */
    private fun x(result: Any?): Any? {
        val repository = j as h9.w_2
        val suspended = aa.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        if (i_2 == 2) {
            w9.w_2.S(result)
            outcome = (result as v9.j_2).d
        } else {
            val scope: za.w_2
            val opened: Any?
            when (i_2) {
                1 -> {
                    scope = k as za.w_2
                    w9.w_2.S(result)
                    opened = (result as v9.j_2).d
                }
                0 -> {
                    w9.w_2.S(result)
                    scope = k as za.w_2
                    val context = scope.m()
                    val open = h9.b_2(repository, null, 10)
                    k = scope
                    i_2 = 1
                    opened = o1.j_2.N(context, null, open, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val openFailure = v9.j_2.a(opened)
            if (openFailure != null) {
                return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
            }
            val connection = (opened as v9.g_2).e as UsbDeviceConnection
            val requestContext = scope.m()
            val close = d9.b_2(connection, 24)
            val request = h9.k_2(l as t8.a_2, m as u8.t_2, repository, connection, null, 7)
            k = null
            i_2 = 2
            outcome = o1.j_2.N(requestContext, close, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val failure = v9.j_2.a(outcome)
        if (failure == null) {
            return outcome
        }
        return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
    }

    /**
     * Body 25. Same sequence as A, with h9.b_2 variant 11, d9.b_2 variant 25, h9.k_2 variant 8 and
     * m as u8.w_2.
     */
    private fun y(result: Any?): Any? {
        val repository = j as h9.w_2
        val suspended = aa.a_2.COROUTINE_SUSPENDED
        val outcome: Any?
        if (i_2 == 2) {
            w9.w_2.S(result)
            outcome = (result as v9.j_2).d
        } else {
            val scope: za.w_2
            val opened: Any?
            when (i_2) {
                1 -> {
                    scope = k as za.w_2
                    w9.w_2.S(result)
                    opened = (result as v9.j_2).d
                }
                0 -> {
                    w9.w_2.S(result)
                    scope = k as za.w_2
                    val context = scope.m()
                    val open = h9.b_2(repository, null, 11)
                    k = scope
                    i_2 = 1
                    opened = o1.j_2.N(context, null, open, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val openFailure = v9.j_2.a(opened)
            if (openFailure != null) {
                return v9.j_2(a4.h_2.s(yb.a_2.a, openFailure))
            }
            val connection = (opened as v9.g_2).e as UsbDeviceConnection
            val requestContext = scope.m()
            val close = d9.b_2(connection, 25)
            val request = h9.k_2(l as t8.a_2, m as u8.w_2, repository, connection, null, 8)
            k = null
            i_2 = 2
            outcome = o1.j_2.N(requestContext, close, request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val failure = v9.j_2.a(outcome)
        if (failure == null) {
            return outcome
        }
        return v9.j_2(a4.h_2.s(yb.a_2.a, failure))
    }
}
