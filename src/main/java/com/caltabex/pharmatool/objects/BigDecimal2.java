package com.caltabex.pharmatool.objects;

import java.math.BigDecimal;

/**
 * Decimal column value (DosageForm.Price); the ORM builds it from the column's text.
 */
public class BigDecimal2 extends BigDecimal {
    private static final long serialVersionUID = 1L;

    public BigDecimal2(String value) {
        super(value);
    }
}
