package com.brasavo.ydsocial.mine.team
